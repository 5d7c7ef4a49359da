/*
 * Fixes a start instant at midnight UTC on a calendar date, kept as whole Unix seconds, and
 * reports the seconds passed from it to the current clock.
 */
package app.measurement;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.domain.TimeSpan;

public final class ElapsedTime implements TimeSpan {
    private final long startSeconds;

    public ElapsedTime(int year, int month, int day) {
        super();
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        calendar.setTimeZone(timeZone);
        calendar.set(year, month, day, 0, 0, 0);
        // Calendar.set leaves the current milliseconds in place, and the integer division drops
        // them.
        this.startSeconds = calendar.getTimeInMillis() / 1000L;
    }

    public /* synthetic */ ElapsedTime(int year, int month, int day, int mask, DefaultConstructorMarker defaultMask) {
        // Mask bits pick defaults: 1 gives year 2020, 2 gives month 0 (January in Calendar), and 4
        // gives day 1.
        this((mask & 1) != 0 ? 2020 : year, (mask & 2) != 0 ? 0 : month, (mask & 4) != 0 ? 1 : day);
    }

    @Override
    public long getStartSeconds() {
        return this.startSeconds;
    }

    @Override
    public long getElapsedSeconds() {
        return System.currentTimeMillis() / 1000L - this.startSeconds;
    }
}
