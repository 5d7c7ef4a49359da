/*
 * Exposes the paired-device list and applies the user's device choice for the switch dialog. The
 * init block subscribes to the paired-device source and pushes each list into a BehaviorProcessor,
 * which is bridged to LiveData. onDeviceSelected runs the observe use case and sets deviceSelected
 * to true when it completes. Both subscriptions share one CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.zennotec.gaea.ui.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.Device
import devicelist.DeviceSelectionListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import device.request.DeviceRequest
import rx.addTo
import rx.applyCompletableSchedulers
import rx.applyFlowableSchedulers
import timber.log.Timber
import app.monitor.ObservePairedDeviceUseCase
import app.monitor.PairedDeviceSource

class SwitchObservedDeviceViewModel(
    private val observePairedDeviceUseCase: ObservePairedDeviceUseCase,
    pairedDeviceSource: PairedDeviceSource
) : ViewModel(), DeviceSelectionListener {

    private val disposables = CompositeDisposable()

    /**
     * Keeps the latest list, so an observer that subscribes later gets it at once.
     */
    private val processor = BehaviorProcessor.create<List<Device>>()

    /**
     * fromPublisher subscribes to the processor only while the LiveData has active observers.
     */
    val pairedDevices: LiveData<List<Device>> = LiveDataReactiveStreams.fromPublisher(processor)

    val deviceSelected: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Source errors are only logged and are never passed to the processor.
        pairedDeviceSource.execute()
            .applyFlowableSchedulers()
            .subscribe(processor::onNext, Timber.Forest::e)
            .addTo(disposables)
    }

    private fun logErrors(error: Throwable) {
        Timber.e(error)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Each tap starts its own request, and nothing blocks repeated selections.
     */
    override fun onDeviceSelected(device: Device) {
        observePairedDeviceUseCase.execute(
            DeviceRequest(device)
        ).applyCompletableSchedulers()
            .subscribe(this::onComplete, this::logErrors)
            .addTo(disposables)
    }

    private fun onComplete() {
        // The flag is never reset to false, so it stays true for the rest of the view model's
        // life.
        deviceSelected.value = true
    }
}
