package formatting

import java.text.DateFormat
import java.util.Date

/** Formats a timestamp (epoch milliseconds) as the date and time of the default locale. */
open class DateFormatter {
    open fun format(timestamp: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(timestamp))
}
