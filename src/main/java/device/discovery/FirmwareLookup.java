/*
 * Looks up firmware for a User and returns it as an F7.f_2.
 */
package device.discovery;

import F7.f_2;

import app.onboarding.User;

public interface FirmwareLookup {
  f_2 findFirmware(User user);
}
