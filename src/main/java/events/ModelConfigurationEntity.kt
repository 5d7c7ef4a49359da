package events

import app.analytics.AnalyticsEvent

/** The analytics event MainActivity logs when the person asks to export the measurement data. */
class ModelConfigurationEntity : AnalyticsEvent {
    override fun getName(): String = "export_data"

    override fun getParameters(): List<Any> = emptyList()
}
