/*
 * Wraps another DateTimeFormatter. A date falling on the clock's current day renders as the
 * localized Today string, the day before renders as Yesterday, and other dates and all times go to
 * the wrapped formatter. Day comparisons are made in the time zone of the clock's calendar, after
 * the input is copied into that zone.
 */
package app.support;

import com.zennotec.gaea.model.StringResource;

import java.util.Calendar;
import java.util.TimeZone;

public class RelativeDateTimeFormatter implements DateTimeFormatter {
    private final Clock clock;
    private final DateTimeFormatter formatter;
    private final StringResources stringResources;

    public RelativeDateTimeFormatter(DateTimeFormatter formatter, Clock clock, StringResources stringResources) {
        this.formatter = formatter;
        this.clock = clock;
        this.stringResources = stringResources;
    }

    private Calendar copyInZone(Calendar calendar, TimeZone timeZone) {
        Calendar instance = Calendar.getInstance(timeZone);
        instance.setTimeInMillis(calendar.getTimeInMillis());
        return instance;
    }

    private boolean isSameDay(Calendar calendar, Calendar calendar2) {
        // Fields 1 and 6 are Calendar.YEAR and Calendar.DAY_OF_YEAR, so both calendars must be in
        // the same zone for the comparison to hold.
        return calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6);
    }

    private boolean isYesterday(Calendar calendar, Calendar calendar2) {
        // Moves calendar2 back one day in place, which is why formatDate checks isSameDay first.
        // With now on day 1, calendar2 becomes the last day of the previous year, so year
        // boundaries still match.
        calendar2.add(6, -1);
        return isSameDay(calendar, calendar2);
    }

    @Override
    public String formatDateTime(Calendar time, boolean showSeconds) {
        return this.stringResources.format(StringResource.DateTimeFormat, formatDate(time), formatTime(time, showSeconds));
    }

    @Override
    public String formatTime(Calendar time, boolean showSeconds) {
        return this.formatter.formatTime(time, showSeconds);
    }

    @Override
    public String formatDate(Calendar time) {
        Calendar calendarNow = this.clock.now();
        TimeZone timeZone = calendarNow.getTimeZone();
        Calendar calendarCopyInZone = copyInZone(time, timeZone);
        return isSameDay(calendarCopyInZone, calendarNow) ? this.stringResources.getString(StringResource.DateToday) : isYesterday(calendarCopyInZone, calendarNow) ? this.stringResources.getString(StringResource.DateYesterday) : this.formatter.formatDate(time);
    }
}
