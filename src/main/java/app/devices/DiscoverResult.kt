package app.devices

import app.state.MacAddress
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.domain.device.entity.SignalStrength
import com.zennotec.gaea.domain.device.entity.VersionStatus

/** A device found by a scan or listed as paired, as the discover list shows it. */
interface DiscoverResult {
    val macAddress: MacAddress
    val deviceType: DeviceType
    val name: String
    val versionStatus: VersionStatus
    val signalStrength: SignalStrength

    /** The version status, as the view model reads it. */
    val version: VersionStatus get() = versionStatus
}
