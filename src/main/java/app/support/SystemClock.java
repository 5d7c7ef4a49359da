/*
 * Clock returning a new Calendar for the current time on each call.
 */
package app.support;

import java.util.Calendar;

public class SystemClock implements Clock {
    @Override
    public Calendar now() {
        return Calendar.getInstance();
    }
}
