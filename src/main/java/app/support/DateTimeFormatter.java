/*
 * Formats a Calendar as a date, a time, or both together.
 */
package app.support;

import java.util.Calendar;

public interface DateTimeFormatter {
    String formatDateTime(Calendar calendar, boolean z);
    String formatTime(Calendar calendar, boolean z);
    String formatDate(Calendar calendar);
}
