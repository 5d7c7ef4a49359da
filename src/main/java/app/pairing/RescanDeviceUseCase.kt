package app.pairing

import app.device.ConnectedDevice
import app.monitor.RescanUseCase
import device.request.RescanRequest
import io.reactivex.Flowable

/** The advertisements of one device, found again by its address. */
class RescanDeviceUseCase(private val rescanUseCase: RescanUseCase) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(request: RescanRequest): Flowable<ConnectedDevice> = rescanUseCase.rescan(request) as Flowable<ConnectedDevice>
}
