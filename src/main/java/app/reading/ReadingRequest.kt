package app.reading

import monitor.MonitorResultHandler
import monitorresult.MonitorResult

/** A reading to notify: conductivity, percent and temperature (NaN when missing), its time (ms) and quality. */
data class ReadingRequest(
    val conductivity: Double,
    val percent: Double,
    val temperature: Double,
    val timestamp: Long,
    val isStable: Boolean,
    val isBad: Boolean,
) : MonitorResult {
    override fun dispatchTo(handler: MonitorResultHandler) = handler.onMessageRequest(this)
}
