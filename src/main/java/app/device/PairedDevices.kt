package app.device

import app.state.MacAddress
import com.zennotec.gaea.domain.device.entity.DeviceType

/** The MAC address of the observed device of each device type (the user's settings hold them). */
data class PairedDevices(private val devices: Map<DeviceType, MacAddress>) {
    fun a(): Map<DeviceType, MacAddress> = devices
}
