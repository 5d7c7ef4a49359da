package display

import android.view.View
import app.device.BusyOrConnectionInfo
import app.device.BusyState
import app.device.ConnectedState
import app.device.DisconnectedState
import com.zennotec.gaea.R

/** How the status bar shows the observed device's status: its text, state number, busy indicator and tapped message. */
object TextTypeEntity {
    /** The status text, formatted with the device's name. */
    @JvmStatic
    fun level(status: BusyOrConnectionInfo): Int = when (status) {
        is ConnectedState -> R.string.device_status_connected
        is BusyState -> R.string.device_status_busy
        is DisconnectedState -> R.string.device_status_disconnected
        else -> R.string.device_status_unknown
    }

    /** The state's number: 0 unknown, 1 disconnected, 2 connected, 3 busy. */
    @JvmStatic
    fun statusCode(status: BusyOrConnectionInfo): Int = when (status) {
        is ConnectedState -> 2
        is BusyState -> 3
        is DisconnectedState -> 1
        else -> 0
    }

    /** The message a tap shows when the status names no device (FeedbackHandler's default label): out of reach, or none chosen. */
    @JvmStatic
    fun description(status: BusyOrConnectionInfo): Int =
        if (status is DisconnectedState) R.string.measure_sensor_unreachable else R.string.device_status_unknown

    /** The busy indicator's visibility. */
    @JvmStatic
    fun statusValue(status: BusyOrConnectionInfo): Int = if (status is BusyState) View.VISIBLE else View.GONE
}
