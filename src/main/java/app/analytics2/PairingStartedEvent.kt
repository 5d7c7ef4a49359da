package app.analytics2

import app.analytics.AnalyticsEvent
import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter

/** The device is paired and the pairing wizard shows it. */
class PairingStartedEvent(macAddress: String) : AnalyticsEvent {
    private val parameters = listOf(TypedAnalyticsParameter.stringParameter("unique_identifier", macAddress))

    override fun getName(): String = "pairing_started"

    override fun getParameters(): List<Any> = parameters
}
