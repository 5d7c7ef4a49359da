package monitor

import monitorresult.FirmwareUpdateRequest
import monitorresult.MeasurementRequest
import monitorresult.MessageRequest

/** Receives what the monitor finds: a measurement to take, a message to show, a firmware update to offer. */
interface MonitorResultHandler {
    fun onMeasurementRequest(request: MeasurementRequest)

    fun onMessageRequest(request: MessageRequest)

    fun onFirmwareUpdateRequest(request: FirmwareUpdateRequest)
}
