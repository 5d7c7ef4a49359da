package monitorresult

import monitor.MonitorResultHandler

/** One finding of the monitor, handed to the handler method of its kind. */
interface MonitorResult {
    fun dispatchTo(handler: MonitorResultHandler)
}

/** A reading to show as a notification. */
typealias MessageRequest = app.reading.ReadingRequest
