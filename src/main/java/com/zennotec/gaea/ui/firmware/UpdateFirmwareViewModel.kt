/*
 * Drives a firmware update screen by combining an observed Pulse device and a chosen firmware file
 * into LiveData that tell the view whether an update may start and which status to show. The file
 * comes from a picked Uri through handleResult. It also comes from latestFirmwareProvider in
 * onDeviceChanged when no file is set yet. startUpdate runs the update use case as an Rx stream
 * whose progress values become status values, and errors are published as state while the stream
 * waits on restartSignal, which resetAndRetry fires. Picker and device navigation requests leave
 * through updateRequests as BluetoothEvent values.
 */
package com.zennotec.gaea.ui.firmware

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.zennotec.gaea.domain.device.entity.DeviceType
import app.device.Device
import app.flow.ShowDeviceAction
import deviceusecase.GetObservedDeviceByTypeUseCase
import app.dialog.BluetoothEvent
import filepicker.FilePickedResult
import app.firmware5.FirmwareFile
import app.firmware5.AssetFirmwareFile as FirmwareMetadataFile
import app.firmware5.UriFirmwareFile
import progress.FirmwareUpdateProgress
import app.firmware2.FirmwareMetadataSource as LatestFirmwareProvider
import firmwarestate.FirmwarePickerRequest
import firmware.FirmwareMessages as FirmwareStateMapper
import com.zennotec.gaea.ui.firmware.FirmwareStatus
import app.firmware.FirmwareUseCase
import app.firmware.FirmwareUseCaseRequest
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import navigation.ActivityResultAction
import navigation.NavigationEventHandler
import org.reactivestreams.Publisher
import org.reactivestreams.Subscription
import com.zennotec.gaea.ui.firmware.ProgressBarState
import rx.addTo
import rx.applySchedulers
import timber.log.Timber

internal class UpdateFirmwareViewModel(
    private val latestFirmwareProvider: LatestFirmwareProvider,
    private val updateFirmwareUseCase: FirmwareUseCase,
    private val updateFirmwareStateMapper: FirmwareStateMapper,
    getObservedDeviceByTypeUseCase: GetObservedDeviceByTypeUseCase
) : ViewModel() {

    /**
     * Holds at most the running update subscription, because startUpdate clears it before adding a
     * new one.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishProcessor keeps no values, so a restart emitted while no failed update is waiting
     * is dropped.
     */
    private val restartSignal = PublishProcessor.create<Boolean>()

    private val observedDevice =
        getObservedDeviceByTypeUseCase.execute(DeviceType.Pulse).toLiveData()
    /**
     * Mirrors every value from observedDevice, and onDeviceChanged may also write it, so the
     * latest write wins until the next observed emission.
     */
    private val selectedDevice = MediatorLiveData<Device>().apply {
        addSource(observedDevice) {
            value = it
        }
    }

    private val deviceName: LiveData<String?> = selectedDevice.map { it?.name }

    /**
     * Starts as null, so canStartUpdate is false until a file is picked or the latest firmware is
     * loaded.
     */
    private val metadata = MutableLiveData<FirmwareFile?>(null)

    private val hasMetadata: LiveData<Boolean> = metadata.map { it != null }

    private val metadataFilePath: LiveData<String?> = metadata.map { it?.versionString }

    private val hasDevice: LiveData<Boolean> =
        selectedDevice.map { it != null }

    /**
     * Either source rebuilds the version status from both current values, so an error or progress
     * status written elsewhere is replaced the next time device presence or the version string
     * changes.
     */
    private val updateResultState = MediatorLiveData<FirmwareStatus>().apply {
        addSource(metadataFilePath) { publishStateForStatus(this, it) }
        addSource(hasDevice) { publishStateForFlag(this, it) }
    }

    /**
     * Equal consecutive statuses reach the view only once.
     */
    val state = updateResultState.distinctUntilChanged()

    /**
     * Recomputed on each device or file change: true only when both are present, and false at
     * start.
     */
    val updating = MediatorLiveData<Boolean>().apply {
        addSource(selectedDevice) {
            refreshUpdateAllowedForDevice(this, it)
        }
        addSource(metadata) {
            refreshUpdateAllowed(this, it)
        }
        value = false
    }

    private val updateRequests = PublishProcessor.create<
            NavigationEventHandler<*>>()

    /**
     * The LiveData subscribes only while it has an active observer, so a request sent with no
     * observer is lost.
     */
    val updateResults: LiveData<BluetoothEvent>
    = updateRequests.map { BluetoothEvent(it) }.toLiveData()

    private fun handleError(error: Throwable) {
        updateResultState.value = updateFirmwareStateMapper.errorState(
            error)
        Timber.e(
            error,
            "Update firmware failed"
        )
    }

    /**
     * Both refresh helpers ignore their argument and read selectedDevice and metadata directly, so
     * the result is the same whichever source fired.
     */
    private fun refreshUpdateAllowed(
        updating: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") metadata: FirmwareFile?
    ) {
        updating.value = canStartUpdate(selectedDevice, this.metadata)
    }

    private fun refreshUpdateAllowedForDevice(
        updating: MediatorLiveData<Boolean>,
        @Suppress("UNUSED_PARAMETER") device: Device?
    ) {
        updating.value = canStartUpdate(selectedDevice, metadata)
    }

    private fun selectFirmwareFile(uri: Uri) {
        this.metadata.value = UriFirmwareFile(uri)
    }

    private fun canStartUpdate(
        device: LiveData<Device>, metadata: LiveData<FirmwareFile?>
    ): Boolean =
        device.value != null && metadata.value != null

    /**
     * Runs on every subscription, including each resubscription after an error. When state has no
     * value yet, null is posted.
     */
    private fun onUpdateFinished(subscription: Subscription) {

        updating.postValue(false)
        updateResultState.postValue(
            state.value?.copy(
                progress = ProgressBarState.IndeterminateProgress.INSTANCE
            )
        )
    }

    // Each error is published as state; the update is resubscribed once a restart is signalled.
    private fun transformErrors(error: Flowable<Throwable>) =
        error.doOnNext(::handleErrorState)
            .flatMap(::fallbackErrorStream)

    private fun handleErrorState(throwable: Throwable) {
        updateResultState.postValue(
            updateFirmwareStateMapper.errorState(throwable)
        )
    }

    /**
     * Ignores the error and returns the shared restartSignal, so each true emitted afterwards
     * resubscribes the update.
     */
    private fun fallbackErrorStream(it: Throwable): Publisher<Boolean> =
        restartSignal

    private fun mapUpdateDetails(progress: FirmwareUpdateProgress) =
        updateFirmwareStateMapper.progressState(progress)

    /**
     * Each mapped progress value replaces the shown status.
     */
    private fun setStateValue(s: FirmwareStatus) {
        this.updateResultState.value = s
    }

    /**
     * Runs when the update stream completes.
     */
    private fun resetStateOnDispose() {
        updateResultState.value = updateFirmwareStateMapper.checkingState()
    }

    private fun publishStateForStatus(
        updateState: MediatorLiveData<FirmwareStatus>,
        s: String?
    ) {
        publishUpdateState(updateState)
    }

    private fun publishStateForFlag(
        updateState: MediatorLiveData<FirmwareStatus>, b: Boolean?
    ) {
        publishUpdateState(updateState)
    }

    private fun publishUpdateState(
        updateState: MediatorLiveData<FirmwareStatus>
    ) {
        updateState.value = updateFirmwareStateMapper
            .versionState(
                hasDevice.value ?: false,
                metadataFilePath.value
            )
    }

    /**
     * Other results are ignored, and a picked file replaces any earlier file, including one from
     * latestFirmwareProvider.
     */
    fun handleResult(result: ActivityResultAction) {
        if (result is FilePickedResult) {
            selectFirmwareFile(result.uri)
        }
    }

    fun requestDeviceUpdate() {
        // Throws NullPointerException when no device is selected.
        val device = selectedDevice.value!!

        updateRequests.onNext(ShowDeviceAction(device))
    }

    /**
     * The updating status is set before the signal, so the resubscription's own posts then follow
     * it.
     */
    fun resetAndRetry() {
        updateResultState.value = updateFirmwareStateMapper.updatingState()
        restartSignal.onNext(true)
    }

    fun requestFirmwarePicker() {
        updateRequests.onNext(FirmwarePickerRequest())
    }

    /**
     * A null device keeps the current selection. The latest firmware is loaded only when no file
     * is set, so a picked file is never overwritten, and a null provider result leaves metadata
     * null.
     */
    fun onDeviceChanged(device: Device?) {
        if (device != null) {
            selectedDevice.value = device
        }

        if (this.metadata.value == null) {
            this.metadata.value = latestFirmwareProvider.metadata?.let {
                FirmwareMetadataFile(it.filePath, it.version.toString())
            }
        }
    }

    /**
     * Both checks throw IllegalArgumentException when a device or file is missing.
     */
    fun startUpdate() {
        require(selectedDevice.value != null)
        require(metadata.value != null)

        val device = selectedDevice.value!!
        val metadata = metadata.value!!
        disposables.clear() // an update that failed and waits for Retry gives way to this one
        // On a first error, retry(1) resubscribes at once. A second error goes to retryWhen, which
        // posts the error state and waits for restartSignal; the retry count is not reset by that
        // restart.
        val updateFirmwareUseCase = updateFirmwareUseCase.run(
            FirmwareUseCaseRequest(device, metadata))
            .doOnSubscribe(::onUpdateFinished)
            .applySchedulers()
            .retry(1)
            .retryWhen(::transformErrors)
            .map(::mapUpdateDetails)
            .subscribe(
                ::setStateValue,
                ::handleError,
                ::resetStateOnDispose
            )
        updateFirmwareUseCase.addTo(disposables)
    }

    /**
     * Disposing the update here also stops any wait for a restart.
     */
    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }
}
