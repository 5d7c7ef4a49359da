/*
 * Carries the address, type, name, version status and signal strength of a device, built from
 * either a ConnectedDevice or a Device. Equality and hashing use only the MAC address, so two
 * events for the same device match even when their name or signal differ.
 */
package app.devices

import app.device.ConnectedDevice
import app.device.Device
import app.state.MacAddress
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.domain.device.entity.SignalStrength
import com.zennotec.gaea.domain.device.entity.VersionStatus

class SelectDeviceEvent(
    override val macAddress: MacAddress,
    override val deviceType: DeviceType,
    override val name: String,
    override val versionStatus: VersionStatus,
    override val signalStrength: SignalStrength
) : DiscoverResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so a different DiscoverResult type with the
        // same address is not equal.
        if (javaClass != other?.javaClass) return false

        other as DiscoverResult

        if (macAddress != other.macAddress) return false

        return true
    }

    override fun hashCode(): Int {
        return macAddress.hashCode()
    }

    constructor(deviceResult: ConnectedDevice) : this(
        macAddress = deviceResult.macAddress,
        deviceType = deviceResult.deviceType,
        name = deviceResult.name,
        versionStatus = deviceResult.versionStatus,
        signalStrength = SignalStrength.fromValue(deviceResult.signalStrength)
    )

    /**
     * A Device supplies no version status or signal here, so these are fixed to SUPPORTED and
     * NoBars.
     */
    constructor(device: Device) : this(
        macAddress = device.macAddress,
        deviceType = device.deviceType,
        name = device.name,
        versionStatus = VersionStatus.SUPPORTED,
        signalStrength = SignalStrength.NoBars
    )
}
