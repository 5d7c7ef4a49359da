/*
 * Passes the pairing handler's pages through in order; when a FirstStepPage arrives, it first
 * creates the device record for the current user, then emits that page, and delivers every page on
 * the Android main thread.
 */
package app.pairing

import app.device.Device
import app.measurement.source.UserRepository
import app.measurement4.DeviceRepository
import app.onboarding.User
import app.request.AddPairedDeviceRequest
import app.wizard.FirstStepPage
import app.wizard.WizardPage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Pairs a device with legacy firmware, as pages of the pairing wizard; once paired, it is stored for the current user. */
class PairLegacyDeviceUseCase(
    private val pairingRequestHandler: PairingRequestHandler,
    private val userRepository: UserRepository,
    private val deviceRepository: DeviceRepository
) {
    /**
     * concatMap keeps page order and holds later pages until the store Completable ends; if
     * storing fails, the stream errors and that FirstStepPage is not emitted.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(request: PairLegacyDeviceRequest): Flowable<WizardPage> =
        (pairingRequestHandler.handle(request) as Flowable<WizardPage>)
            .concatMap { page -> if (page is FirstStepPage) store(request.device).andThen(Flowable.just(page)) else Flowable.just(page) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Creates the record with the createdAt of the user that observeState emits, cast to
     * app.onboarding.User; a failed cast or create fails the pairing stream.
     */
    private fun store(device: Device): Completable =
        userRepository.observeState().flatMapCompletable { user -> deviceRepository.createSpectrum(AddPairedDeviceRequest(device, (user as User).createdAt)) }
}
