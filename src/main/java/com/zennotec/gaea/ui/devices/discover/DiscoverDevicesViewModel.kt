/*
 * Backs a Bluetooth device discovery screen: it runs a timed scan, merges the scan results with
 * the list of paired devices, and exposes adapter-ready item lists through LiveData. Scan results
 * build up in scannedDevicesLiveData. merge() drops entries that are already paired, and
 * discoveredItems() adds headers and an empty-state row. User actions such as pairing, unpairing
 * or opening a paired device become BluetoothEvent objects, which go out through eventProcessor or
 * bluetoothEvents. Reading combinedState for the first time starts the first scan. scanDevices()
 * replaces the shared scan flowable before it subscribes, so later items refer to the newest scan.
 */
package com.zennotec.gaea.ui.devices.discover

import app.flow.ShowLoadingAction
import app.flow.SubmitRequestAction
import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import bluetooth.HandleBluetoothIssuesUseCase
import app.device.Device
import com.zennotec.gaea.domain.device.entity.VersionStatus
import com.zennotec.gaea.ui.navigation.event.DisplayUnpairConfirmationEvent
import app.dialog.BluetoothEvent
import common.CombinedState
import discovery.DiscoverResult
import app.devices.SelectDeviceEvent
import app.analytics2.NoDevicesFoundEvent
import events.ScanStartedEvent
import extensions.addAllTo
import extensions.addTo
import extensions.justSingle
import extensions.listToObservable
import extensions.singleToObservable
import app.extensions.RxExtensionsKt
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import extensions.toCompletable
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import issue.IssueMessage
import app.logging.Logger
import navigation.ActivityResultAction
import pairing.PairDeviceRequest
import app.rationale.EmptyRationaleRequest
import device.request.DeviceRequest
import request.UnpairDeviceRequest
import result.IssuesResolvedResult
import app.rationale.RationaleIdList
import scan.ScanSource
import app.monitor.PairedDeviceSource
import app.monitor.ObservePairedDeviceUseCase
import usecase.UnpairDeviceUseCase
import java.util.TreeSet
import java.util.concurrent.TimeUnit

class DiscoverDevicesViewModel(
    private val unpairDeviceUseCase: UnpairDeviceUseCase,
    private val observePairedDeviceUseCase: ObservePairedDeviceUseCase,
    handleBluetoothIssuesUseCase: HandleBluetoothIssuesUseCase,
    pairedDeviceSource: PairedDeviceSource,
    private val scanSource: ScanSource,
    private val analytics: Analytics
) : ViewModel(), DiscoverViewModel {

    /**
     * A scan lasts 20 s, which is 20 * 1000 = 20000 ms and is passed to take() in
     * createScanFlowable.
     */
    private val SCAN_TIMEOUT_SECONDS = 20L

    private val SCAN_TIMEOUT_MS = SCAN_TIMEOUT_SECONDS * 1000

    private val disposable = CompositeDisposable()

    // Handed to the scan flowable in createScanFlowable and exposed to the view.
    private val emptyItemsSource = MutableLiveData<Any?>()
    /**
     * Exposes the same instance as emptyItemsSource, but read-only.
     */
    val deviceItems: LiveData<Any?> = emptyItemsSource

    /**
     * LATEST keeps only the newest paired list if the subscriber falls behind.
     */
    private val pairedDevicesList =
        listToObservable(pairedDeviceSource.pairedDevices)
            .toFlowable(BackpressureStrategy.LATEST)

    private val pairedDevicesLiveData =
        LiveDataReactiveStreams.fromPublisher(pairedDevicesList)

    /**
     * share() lets every item built from this flowable use one upstream scan. It is reassigned on
     * each scanDevices() call, so items built earlier keep the older flowable.
     */
    private var allDevicesFlowable = scanSource.scan().share()


    /**
     * The items discovered in the scan process.
     */
    private val scannedDevicesLiveData =
        MutableLiveData<MutableSet<DiscoverResult>>(mutableSetOf())

    private fun clearScannedItems() {
        scannedDevicesLiveData.value = mutableSetOf()
    }

    /**
     * Combine the devices provided by the scan and listing processes, leaving out the ones that
     * are already paired.
     */
    private val mergedDevicesLiveData = MediatorLiveData<List<DiscoverResult>>().apply {
        // Either source changing recomputes the filtered list from the current values of both.
        addSource(scannedDevicesLiveData) { merge(this) }
        addSource(pairedDevicesLiveData) { merge(this) }
    }

    /**
     * Take the merged scan data and map the items into a form usable by the adapter.
     */
    private val mergedItemsLiveData = MediatorLiveData<MutableList<Any?>>().apply {
        addSource(mergedDevicesLiveData) { value = discoveredItems(it) }
        // A change in emptyItemsSource alone re-runs discoveredItems, so the empty-state row can
        // appear when a scan ends with nothing new.
        addSource(emptyItemsSource) { value = discoveredItems(mergedDevicesLiveData.value ?: emptyList()) }
    }

    // When a scan has ended without finding a device, the list says so.
    private fun discoveredItems(list: List<DiscoverResult>) =
        list
            .map { DiscoverItems.DiscoverDevice(it, allDevicesFlowable) }
            .toMutableList<Any?>()
            .apply { add(0, DiscoverItems.DiscoveredHeader); if (list.isEmpty() && emptyItemsSource.value == false) add(DiscoverItems.NoDeviceState.INSTANCE) }

    /**
     * Map the items discovered in the listing process into a form usable by the adapter.
     */
    private val pairedItemsLiveData = pairedDevicesLiveData.map { list ->
        list
            .map { DiscoverItems.DiscoverItem(it, allDevicesFlowable) }
            .toMutableList<Any?>()
            .apply { if (isNotEmpty()) add(0, DiscoverItems.PairedHeader) }
    }

    /**
     * The paired devices are wrapped as SelectDeviceEvent so that the set difference removes
     * scanned results equal to them. The value is written only when the list differs, which avoids
     * needless downstream emissions.
     */
    private fun merge(data: MediatorLiveData<List<DiscoverResult>>) {
        val paired = pairedDevicesLiveData.value?.map { SelectDeviceEvent(it) } ?: emptyList()

        // With nothing scanned, an empty TreeSet gives an empty difference.
        val discovered = (scannedDevicesLiveData.value ?: TreeSet()) subtract paired

        val merged = discovered.toMutableList()
        if (data.value != merged) {
            data.value = merged
        }
    }

    // Building the combined state starts the first scan.
    val combinedState: LiveData<*> by lazy {
        // Because of lazy, scanDevices() runs once here, on first access and not on later reads.
        val state = CombinedState(pairedItemsLiveData, mergedItemsLiveData)
        scanDevices()
        state
    }

    /**
     * The processor is created lazily, but reading eventsLiveData below creates it during
     * construction.
     */
    private val eventProcessorLazy = lazy { BehaviorProcessor.create<BluetoothEvent>() }

    private val eventProcessor get() = eventProcessorLazy.value

    /**
     * BehaviorProcessor replays the latest event to a new subscriber, so an observer that
     * reattaches gets the last event again.
     */
    val eventsLiveData: LiveData<BluetoothEvent> =
        LiveDataReactiveStreams.fromPublisher(eventProcessor)

    /**
     * Events produced while handling Bluetooth issues.
     */
    val bluetoothEvents = MediatorLiveData<BluetoothEvent>().apply {
        // retry() resubscribes on any error, so a failure does not end the stream of issue events.
        val bluetoothIssues = handleBluetoothIssuesUseCase.handle(EmptyRationaleRequest()).retry()
        val bluetoothEventsLiveData = LiveDataReactiveStreams.fromPublisher(
            singleToObservable(bluetoothIssues).map { BluetoothEvent(it) }
        )
        addSource(bluetoothEventsLiveData) {
            value = it
        }
    }

    private fun rescanDevices() {
        scanDevices()
    }

    /**
     * Opening a paired device does not pair anything again; it starts observing that device.
     */
    override fun onPairedItemSelected(pairedItem: DiscoverItems.DiscoverItem) {
        pairedItem.let { event ->
            observePairedDevice(event.device)
        }
    }

    /**
     * Unpairing waits for confirmation: the dialog event carries a callback, and unPairDevice runs
     * only when that callback is invoked.
     */
    override fun onUnpairClicked(pairedItem: DiscoverItems.DiscoverItem) {
        eventProcessor.onNext(
            BluetoothEvent(
                DisplayUnpairConfirmationEvent(pairedItem.device) {
                    unPairDevice(it)
                }
            )
        )
    }

    private fun unPairDevice(device: Device) {
        val request = UnpairDeviceRequest(device)
        // When the unpair completes, a rescan follows, so the device can show up again among
        // discovered results.
        unpairDeviceUseCase.run(request)
            .toCompletable()
            .subscribe(
                { scanDevices() },
                { logErrors(it) }
            )
            .addTo(disposable)
    }

    /**
     * Send the request that begins pairing with a device of known version
     */
    override fun onDiscoveredItemSelected(discoveredItem: DiscoverItems.DiscoverDevice) {
        onDiscoverResult(discoveredItem.discoverResult)
    }

    /**
     * A FUTURE version throws NotImplementedError instead of emitting an event. Every other
     * version becomes a PairDeviceRequest submitted through eventProcessor.
     */
    fun onDiscoverResult(discoverResult: DiscoverResult) {
        if (discoverResult.version == VersionStatus.FUTURE) {
            throw NotImplementedError("Future firmware versions are not handled")
        }
        val request = PairDeviceRequest(discoverResult, discoverResult.version)
        eventProcessor.onNext(BluetoothEvent(SubmitRequestAction(request)))
    }

    private fun observePairedDevice(device: Device) {
        // ShowLoadingAction is emitted only after the use case completes. An error is logged and
        // produces no event.
        val action = observePairedDeviceUseCase.run(DeviceRequest(device))
            .toCompletable()
            .andThen(BluetoothEvent(ShowLoadingAction()).justSingle())
            .subscribe(
                { eventProcessor.onNext(it) },
                { logErrors(it) }
            )
        action addTo disposable
    }

    fun scanDevices() {
        // The order matters. Clearing first means doFinally and merge see only this scan's
        // results, and replacing the flowable before createScanFlowable makes the subscription
        // read the new one.
        analytics.logEvent(ScanStartedEvent())
        clearScannedItems()
        allDevicesFlowable = scanSource.scan().share()

        createScanFlowable()
            // Report when the scan ended without finding a device
            .doFinally {
                // doFinally runs when the scan completes at the timeout, errors, or is disposed.
                // In each case an empty set logs NoDevicesFoundEvent.
                if (scannedDevicesLiveData.value.isNullOrEmpty()) {
                    analytics.logEvent(NoDevicesFoundEvent())
                }
            }
            .subscribe(
                { scannedDevicesLiveData addAllTo arrayOf<DiscoverResult>(it) },
                { logErrors(it) }
            ).addTo(disposable)
    }

    /**
     * take() cuts the scan at SCAN_TIMEOUT_MS. observeOn moves emissions to the main thread, where
     * LiveData.value may be set.
     */
    private fun createScanFlowable() =
        allDevicesFlowable
            .map { SelectDeviceEvent(it) }
            .take(SCAN_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .let { RxExtensionsKt.trackLoadingFlowable(it, emptyItemsSource) as Flowable<SelectDeviceEvent> }

    private fun logErrors(throwable: Throwable) =
        Logger.error(throwable, "DiscoverDevicesViewModel threw an unexpected exception")

    /**
     * IssuesResolvedResult triggers a new scan, RationaleIdList reports a denied issue, and any
     * other result is only logged.
     */
    fun handleNavigationResult(navigationResult: ActivityResultAction) {
        when (navigationResult) {
            is IssuesResolvedResult -> rescanDevices()
            is RationaleIdList -> handleIssueDenied(navigationResult.ids)
            else -> Logger.log("Unknown navigation result received: $navigationResult")
        }
    }

    /**
     * Only the first id is used, and an empty list does nothing.
     */
    private fun handleIssueDenied(item: List<Int>) {
        item.firstOrNull()?.let {
            val source = MutableLiveData<BluetoothEvent>()
            // The temporary source is attached, set and removed in turn. The message passes
            // through bluetoothEvents at once, while that mediator has an active observer.
            bluetoothEvents.addSource(source) { event ->
                bluetoothEvents.value = event
            }
            source.value = BluetoothEvent(IssueMessage(it))

            bluetoothEvents.removeSource(source)
        }
    }

    /**
     * clear() disposes every collected subscription, including scans and use case calls still in
     * progress.
     */
    override fun onCleared() {
        super.onCleared()

        // Release the subscriptions
        disposable.clear()
    }
}
