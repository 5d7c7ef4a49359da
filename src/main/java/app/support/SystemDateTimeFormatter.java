/*
 * Formats dates and times following device settings. Dates use Android's locale short date format,
 * and times use a pattern chosen by the 12 or 24 hour preference, optionally with seconds.
 */
package app.support;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class SystemDateTimeFormatter implements DateTimeFormatter {

    private final Context context;

    public SystemDateTimeFormatter(Context context) {
        this.context = context;
    }

    private final DateFormat getDateFormat() {
        DateFormat format = android.text.format.DateFormat.getDateFormat(this.context);
        return format;
    }

    /**
     * Builds one of four patterns: "HH:mm", "HH:mm:ss", "h:mm a" or "h:mm:ss a". The AM/PM marker
     * is added after the seconds so it stays last.
     */
    private final String timePattern(boolean showSeconds) {
        String str;
        boolean zIs24HourFormat = is24HourFormat();
        if (zIs24HourFormat) {
            str = "HH:mm";
        } else {
            str = "h:mm";
        }
        String str2 = str;
        if (showSeconds) {
            str2 = str2 + ":ss";
        }
        return !zIs24HourFormat ? str2 + " a" : str2;
    }

    private final boolean is24HourFormat() {
        return android.text.format.DateFormat.is24HourFormat(this.context);
    }

    @Override // app.support.DateTimeFormatter
    public String formatDateTime(Calendar time, boolean showSeconds) {
        return formatDate(time) + " " + formatTime(time, showSeconds);
    }

    @Override // app.support.DateTimeFormatter
    public String formatTime(Calendar time, boolean showSeconds) {
        String strTimePattern = timePattern(showSeconds);
        // A new SimpleDateFormat is built on each call, so no formatter state is shared. It
        // formats in the JVM default time zone, not the Calendar's own zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strTimePattern, Locale.getDefault());
        String str = simpleDateFormat.format(time.getTime());
        return str;
    }

    @Override // app.support.DateTimeFormatter
    public String formatDate(Calendar time) {
        DateFormat dateFormat = getDateFormat();
        String str = dateFormat.format(time.getTime());
        return str;
    }
}
