package pairing

import app.devices.DiscoverResult
import com.zennotec.gaea.domain.device.entity.VersionStatus
import request.SubmitRequest

/** The discovered device the person chose to pair, with its firmware's version status. */
data class PairDeviceRequest(val device: DiscoverResult, val versionStatus: VersionStatus) : SubmitRequest
