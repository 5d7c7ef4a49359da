package app.pairing

import app.wizard.WizardPage
import io.reactivex.Flowable

/** Pairs a device with legacy firmware, as pages of the pairing wizard. */
class PairLegacyDeviceUseCase(private val pairLegacy: (PairLegacyDeviceRequest) -> Flowable<WizardPage>) {
    operator fun invoke(request: PairLegacyDeviceRequest): Flowable<WizardPage> = pairLegacy(request)
}
