package monitor

import monitorresult.MeasurementRequest
import monitorresult.MessageRequest

/** Receives what the monitor finds: a measurement to take, a message to show. */
interface MonitorResultHandler {
    fun onMeasurementRequest(request: MeasurementRequest)

    fun onMessageRequest(request: MessageRequest)
}
