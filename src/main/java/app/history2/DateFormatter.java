/*
 * Turns a LocalDate into a display label: string resources for today and yesterday, otherwise the
 * ISO local date text.
 */
package app.history2;

import android.content.Context;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateFormatter {
    public static final String format2(LocalDate date, Context context) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Today is read on every call from the system clock and default zone, so the same date can
        // get a different label once rebound after midnight.
        LocalDate today = LocalDate.now();
        if (Intrinsics.areEqual(date, today)) {
            // label for the current day
            String string = context.getString(2132017313);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (Intrinsics.areEqual(date, today.minusDays(1))) {
            // label for the previous day
            String string2 = context.getString(2132017314);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else {
            // Any other date, past or future, renders as yyyy-MM-dd; the day before yesterday
            // already falls here.
            String format = date.format(DateTimeFormatter.ISO_LOCAL_DATE);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
    }
}
