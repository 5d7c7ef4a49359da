package configuration

import com.zennotec.gaea.domain.device.entity.DeviceType
import io.reactivex.Flowable
import model.pulse.DeviceConfiguration

class DeviceConfigurationRequest(val deviceType: DeviceType)

/** The configuration of the observed device of a type, as it changes. */
interface DeviceConfigurationUseCase {
    fun execute(request: DeviceConfigurationRequest): Flowable<DeviceConfiguration>
}
