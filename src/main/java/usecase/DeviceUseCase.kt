package usecase

import app.device.Device
import device.request.GetDeviceRequest
import io.reactivex.Single

/** A stored device by its id. */
interface DeviceUseCase {
    fun getDevice(request: GetDeviceRequest): Single<Device>
}
