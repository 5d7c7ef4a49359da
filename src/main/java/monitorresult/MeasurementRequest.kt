package monitorresult

import monitor.MonitorResultHandler

/** The device at deviceAddress holds a new measurement: take it (source and reason go to analytics). */
data class MeasurementRequest(
    val deviceAddress: String,
    val deviceName: String?,
    val source: String,
    val reason: String,
) : MonitorResult {
    override fun dispatchTo(handler: MonitorResultHandler) = handler.onMeasurementRequest(this)
}
