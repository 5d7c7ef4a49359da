package app.format

import android.content.Context
import java.util.Date

/** Shows a time (milliseconds) as a date in the phone's own format. */
interface DateFormatter {
    fun format(timestamp: Long): String?
}

class DateFormatterImpl(private val context: Context) : DateFormatter {
    override fun format(timestamp: Long): String? =
        android.text.format.DateFormat.getDateFormat(context).format(Date(timestamp))
}
