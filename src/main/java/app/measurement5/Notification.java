/*
 * Common contract for device notifications: readable text from describe() and the MacAddress it is
 * about.
 */
package app.measurement5;

import app.state.MacAddress;

public interface Notification {

    String describe();

    MacAddress getMacAddress();
}
