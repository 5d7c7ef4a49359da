package display

import android.view.View
import app.device.BusyOrConnectionInfo
import app.device.BusyState
import app.device.ConnectedState
import app.device.DisconnectedState
import com.zennotec.gaea.R

/** How the status bar shows the observed device's status: its text, state number, busy indicator and message length. */
object TextTypeEntity {
    private const val SHORT_MESSAGE_MS = 3000
    private const val LONG_MESSAGE_MS = 6000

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

    /** How long the status message stays: longer when the device is out of reach or unknown. */
    @JvmStatic
    fun description(status: BusyOrConnectionInfo): Int =
        if (status is ConnectedState || status is BusyState) SHORT_MESSAGE_MS else LONG_MESSAGE_MS

    /** The busy indicator's visibility. */
    @JvmStatic
    fun statusValue(status: BusyOrConnectionInfo): Int = if (status is BusyState) View.VISIBLE else View.GONE
}
