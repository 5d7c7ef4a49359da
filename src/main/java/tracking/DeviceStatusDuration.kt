package tracking

import app.analytics.AnalyticsEvent
import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter

/** Logged when the status bar leaves the disconnected state: how long the sensor was away. */
class DeviceStatusDuration(
    private val deviceType: String?,
    private val protocol: String?,
    private val millisecondsDisconnected: Long
) : AnalyticsEvent {
    override fun getName(): String = "device_status_duration"

    override fun getParameters(): List<Any> = listOf(
        TypedAnalyticsParameter.stringParameter("device_type", deviceType.toString()),
        TypedAnalyticsParameter.stringParameter("protocol", protocol.toString()),
        TypedAnalyticsParameter.newDoubleParameter("milliseconds_disconnected", millisecondsDisconnected.toDouble()),
    )
}
