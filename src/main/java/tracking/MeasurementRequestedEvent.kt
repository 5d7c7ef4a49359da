package tracking

import app.analytics.AnalyticsEvent
import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter

/** Logged when the monitor asks for a measurement: what asked and why. */
class MeasurementRequestedEvent(private val source: String, private val reason: String) : AnalyticsEvent {
    override fun getName(): String = "measurement_requested"

    override fun getParameters(): List<Any> = listOf(
        TypedAnalyticsParameter.stringParameter("source", source),
        TypedAnalyticsParameter.stringParameter("reason", reason),
    )
}
