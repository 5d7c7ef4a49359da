/*
 * Drives a device pairing wizard. pairDevice rescans the device by MAC address and picks a legacy,
 * supported or placeholder pairing flow from each scan result's mode. Every resulting WizardPage
 * goes into stateProcessor through handleState. stateFlow caches the latest page and exposes its
 * resources and button state as LiveData, while pairingEvents carries one-off BluetoothEvents to
 * the screen. An error in a pairing run pushes the default page and waits for retry();
 * cancelPairing and onCleared end the run through the shared disposables.
 */
package com.zennotec.gaea.ui.pairing

import app.state.ViewStateFactory
import app.pairing.PairDeviceUseCase
import app.pairing.PairLegacyDeviceUseCase
import app.device.request2.PairDeviceRequest
import app.pairing.PairLegacyDeviceRequest
import pairing.event.CancelPairingEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.ConnectedDevice
import app.device.ConnectingDevice
import app.device.Device
import pairing.event.CancelPendingEvent
import pairing.event.PostPairingEvent
import com.zennotec.gaea.domain.device.entity.VersionStatus
import com.zennotec.gaea.ui.wizard.WizardPageResources
import app.wizard.FirstStepPage
import app.wizard.PairingButtonState
import app.wizard.RetryStepPage
import app.wizard.WizardPage
import app.logging.Logger
import app.pairing.RescanDeviceUseCase as CompositeDeviceDao
import app.monitor.ObservePairedDeviceUseCase
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import device.request.DeviceRequest
import device.request.RescanRequest
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import extensions.addTo
import extensions.connectingDeviceOf
import extensions.logged
import extensions.scannedDeviceOf
import extensions.toCompletable
import extensions.tracked
import org.reactivestreams.Publisher
import analytics.Analytics
import app.analytics2.PairingFailedEvent
import app.analytics2.PairingInitiatedEvent
import app.analytics2.PairingStartedEvent
import app.state.ResultState
import app.dialog.BluetoothEvent

class PairDeviceViewModel(
    private val rescanUseCase: CompositeDeviceDao,
    private val pairDeviceUseCase: PairDeviceUseCase,
    private val pairLegacyDeviceUseCase: PairLegacyDeviceUseCase,
    private val viewStateFactory: ViewStateFactory,
    private val analytics: Analytics,
    private val observePairedDeviceUseCase: ObservePairedDeviceUseCase
) : ViewModel() {

    /**
     * Holds the pairing subscription started by pairDevice; cancelPairing and onCleared both clear
     * it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each emission releases one retryWhen handler that is waiting in handleStateStream; emissions
     * sent while no handler waits are dropped.
     */
    private val retryProcessor = PublishProcessor.create<Boolean>()
    /**
     * Set only when a FirstStepPage is handled, so until then cancelPending just posts its event.
     */
    private var cancelAction: (() -> Unit)? = null
    val pairingEvents = MutableLiveData<BluetoothEvent>()

    private val stateProcessor = PublishProcessor.create<WizardPage>()

    /**
     * Starts from stateFor(null), so observers get a page before pairDevice runs. replay(1) with
     * autoConnect(0) subscribes at once and hands the latest page to each new LiveData observer.
     * An upstream error ends the stream with defaultState.
     */
    private val stateFlow: Flowable<WizardPage> = Flowable
        .just(viewStateFactory.stateFor(pairingStatus = null))
        .mergeWith(stateProcessor)
        .replay(1)
        .autoConnect(0)
        .onErrorReturn { fallbackState(it) }
        .logged { it.describeState() }

    val wizardResources: LiveData<WizardPageResources> = LiveDataReactiveStreams.fromPublisher(
        stateFlow.map { state -> state.resources }
    )

    val navigationState: LiveData<PairingButtonState> = LiveDataReactiveStreams.fromPublisher(
        stateFlow.map { state -> state.buttonState }
    )

    /**
     * Each page goes to the UI first. A FirstStepPage also records the start and arms cancelAction
     * for this device, and a RetryStepPage records the failure.
     */
    private fun handleState(
        it: WizardPage,
        device: Device
    ) {
        stateProcessor.onNext(it)

        when (it) {
            is FirstStepPage -> {
                analytics.track(PairingStartedEvent(device.macAddress.value))
                cancelAction = {
                    observePairedDeviceUseCase(DeviceRequest(device))
                        .toCompletable()
                        .subscribe()
                }
            }
        }

        if (it is RetryStepPage) {
            analytics.track(PairingFailedEvent(device.macAddress.value))
        }
    }

    private fun WizardPage.describeState() = "Pairing state: ${javaClass.simpleName}"

    /**
     * Receives only errors that get past the retryWhen in handleStateStream.
     */
    private fun logErrors(error: Throwable) {
        Logger.error(error, "PairDeviceViewModel threw an unexpected exception")
    }

    private fun pairLegacyDevice(device: ConnectingDevice): Flowable<WizardPage> {
        Logger.info("Pair to legacy device started")
        // Ends the legacy flow at the first FirstStepPage, which is still emitted and posts the
        // post-pairing event first.
        return pairLegacyDeviceUseCase(PairLegacyDeviceRequest(device))
            .doOnNext { if (it is FirstStepPage) postPairingEvent(device) }
            .takeUntil { it.isFailureState() }
    }

    private fun pairSupportedDevice(device: ConnectedDevice): Flowable<WizardPage> {
        Logger.info("Pair to supported device started")
        val scannedDevice = device.scannedDeviceOf()
        // The second argument is 30 seconds converted to 30000 milliseconds.
        return pairDeviceUseCase(
            PairDeviceRequest(
                scannedDevice,
                30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds, null
            )
        )
    }

    private fun describeViewState(it: WizardPage) = "Pairing View State Emitted: $it"

    /**
     * A FirstStepPage is the page that ends a pairing stream in takeUntil.
     */
    private fun WizardPage.isFailureState() = this is FirstStepPage

    /**
     * The throwable is ignored, so every error maps to the same default page.
     */
    private fun fallbackState(it: Throwable): WizardPage {
        return viewStateFactory.defaultState()
    }

    // On error, pushes the default state and runs again at each retry, until pairing is cancelled.
    @Suppress("UNCHECKED_CAST")
    private fun handleStateStream(it: Flowable<WizardPage>, device: Device): Flowable<WizardPage> =
        it.retryWhen { errors -> errors.doOnNext { handleState(viewStateFactory.defaultState(), device) }
            .flatMap { retryProcessor.take(1) } }

    private fun ConnectedDevice.describeScanResult() = "Device result in mode: $mode"

    /**
     * Only the mode is returned, so distinctUntilChanged in pairDevice drops consecutive scan
     * results whose mode has not changed.
     */
    private fun ConnectedDevice.extractScanDevice() =
        mode

    /**
     * Maps each scan result to a page stream by its mode; flatMap keeps earlier page streams
     * running when a result with a new mode arrives.
     */
    private fun Flowable<ConnectedDevice>.flatMapToPairing() =
        flatMap { deviceResult ->
            when (deviceResult.mode) {
                ResultState.Failure.INSTANCE -> {
                    val device = deviceResult.connectingDeviceOf()
                    pairLegacyDevice(device)
                }
                // Shows the default page, then posts the post-pairing event once this one-item
                // stream completes.
                ResultState.Loading.INSTANCE -> {
                    @Suppress("RemoveExplicitTypeArguments")
                    Flowable
                        .just<WizardPage>(viewStateFactory.defaultState())
                        .doOnComplete { postPairingEvent(deviceResult) }
                }
                ResultState.Idle.INSTANCE -> {
                    pairSupportedDevice(deviceResult)
                }
                else -> {
                    Flowable.just(viewStateFactory.emptyState())
                }
            }
        }

    /**
     * postValue lets this be called off the main thread; the same event is posted whatever device
     * is passed.
     */
    private fun postPairingEvent(device: Device) {
        pairingEvents.postValue(
            BluetoothEvent(PostPairingEvent()))
    }

    private fun WizardPage.isFailureEvent() = this is FirstStepPage

    /**
     * Has an effect only while handleStateStream is waiting after an error, and only before
     * cancelPairing.
     */
    fun retry() {
        Logger.info("Pair retried")
        retryProcessor.onNext(true)
    }

    fun cancelPairing() {
        Logger.info("Pair cancelled")
        // A completed PublishProcessor stays completed, so after this retry() restarts no pairing
        // run in this ViewModel.
        retryProcessor.onComplete()
        disposables.clear()
        // setValue, unlike postValue, has to be called on the main thread.
        pairingEvents.value = BluetoothEvent(CancelPairingEvent())
    }

    fun cancelPending() {
        cancelAction?.invoke()
        pairingEvents.value =
            BluetoothEvent(CancelPendingEvent())
    }

    /**
     * Pushes the page for status first, then scans. The timeout fails the run if 30 seconds pass
     * without a new distinct scan result. That error, like any other in the chain, reaches
     * retryWhen, which resubscribes the whole chain, rescan included, on retry. takeUntil
     * completes the run after the first FirstStepPage, which is still delivered to handleState.
     */
    fun pairDevice(
        device: Device,
        status: VersionStatus
    ) {
        analytics.track(PairingInitiatedEvent(device.macAddress.value))
        stateProcessor.onNext(viewStateFactory.stateFor(pairingStatus = status))

        rescanUseCase(RescanRequest(device.macAddress))
            .distinctUntilChanged { it: ConnectedDevice -> it.extractScanDevice() }
            .logged("Pair device - Scan device to pair") { it.describeScanResult() }
            .tracked()
            .timeout(30, TimeUnit.SECONDS)
            .flatMapToPairing()
            .logged { describeViewState(it) }
            .let { handleStateStream(it, device) }
            .takeUntil { it.isFailureEvent() }
            .subscribe({ handleState(it, device) }, ::logErrors)
            .addTo(disposables)
    }

    /**
     * Stops any pairing run still subscribed when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
