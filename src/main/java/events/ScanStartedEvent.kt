package events

import app.analytics.AnalyticsEvent

/** The person started a scan for devices. */
class ScanStartedEvent : AnalyticsEvent {
    override fun getName(): String = "scan_started"

    override fun getParameters(): List<Any> = emptyList()
}
