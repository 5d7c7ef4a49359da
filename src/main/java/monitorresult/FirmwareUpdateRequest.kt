package monitorresult

import app.measurement5.FirmwareUpdateNotification
import monitor.MonitorResultHandler

/** The sensor runs firmware older than the bundled one: tell the person (the notification's own description). */
data class FirmwareUpdateRequest(val notification: FirmwareUpdateNotification) : MonitorResult {
    override fun dispatchTo(handler: MonitorResultHandler) = handler.onFirmwareUpdateRequest(this)
}
