/*
 * Supplies the current time so date logic can use a substitutable clock.
 */
package app.support;

import java.util.Calendar;

public interface Clock {
    Calendar now();
}
