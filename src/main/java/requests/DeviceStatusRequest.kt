/*
 * Holds one DeviceType as the whole content of this request value.
 */
package requests

import com.zennotec.gaea.domain.device.entity.DeviceType

data class DeviceStatusRequest(val deviceType: DeviceType)
