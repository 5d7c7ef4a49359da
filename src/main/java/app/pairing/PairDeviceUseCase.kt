package app.pairing

import app.device.request2.PairDeviceRequest
import app.wizard.WizardPage
import io.reactivex.Flowable

/** Pairs a device in pair mode, as pages of the pairing wizard. */
class PairDeviceUseCase(private val pairingStarter: PairingStarter) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(request: PairDeviceRequest): Flowable<WizardPage> = pairingStarter.pair(request) as Flowable<WizardPage>
}
