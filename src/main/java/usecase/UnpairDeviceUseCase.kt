package usecase

import app.monitor.DevicePairingUseCase
import io.reactivex.Completable
import request.UnpairDeviceRequest

/** Unpairs a device for the current user: removes it, forgets it as the observed device, resets its counts. */
class UnpairDeviceUseCase(private val devicePairing: DevicePairingUseCase) {
    fun run(request: UnpairDeviceRequest): Completable = devicePairing.pairDevice(request)
}
