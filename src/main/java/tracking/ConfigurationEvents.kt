package tracking

import app.analytics.AnalyticsEvent
import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter
import requests.ConfigurationRequest

/** Logged when a configuration is sent: what it changes. */
class ConfigurationSentEvent(private val deviceConfiguration: ConfigurationRequest) : AnalyticsEvent {
    override fun getName(): String = "configuration_sent"

    override fun getParameters(): List<Any> = listOf(
        TypedAnalyticsParameter.stringParameter("name_changed", (deviceConfiguration.name != null).toString()),
        TypedAnalyticsParameter.stringParameter("ranges_changed", (deviceConfiguration.firstRange != null).toString()),
        TypedAnalyticsParameter.stringParameter("medium_changed", (deviceConfiguration.model != null).toString()),
    )
}

/** Logged when the configuration's send is requested and done. */
class SendRequestedEvent : AnalyticsEvent {
    override fun getName(): String = "configuration_send_requested"

    override fun getParameters(): List<Any> = emptyList()
}

/** Logged when the configuration's send failed. */
class SendFailedEvent : AnalyticsEvent {
    override fun getName(): String = "configuration_send_failed"

    override fun getParameters(): List<Any> = emptyList()
}
