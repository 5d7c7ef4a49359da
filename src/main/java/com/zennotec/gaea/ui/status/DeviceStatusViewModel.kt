/*
 * Monitors the Pulse device from construction onward and pushes every status into a
 * BehaviorProcessor. All of the exposed LiveData values derive from that processor. Failures of
 * the monitored stream are retried after three seconds, and the processor replays the latest
 * status to each new observer. onStatusClicked turns the latest status into one BluetoothEvent on
 * clickEvents. All subscriptions live in a CompositeDisposable that onCleared disposes.
 */
package com.zennotec.gaea.ui.status

import app.flow.ShowMessageAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.zennotec.gaea.domain.device.entity.DeviceType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.device.BusyOrConnectionInfo
import app.device.UnknownState
import display.TextTypeEntity
import app.dialog.BluetoothEvent
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.reactivestreams.Publisher
import device.request.DeviceTypeHolder
import rx.addTo
import rx.flowableOf
import rx.toObservable
import timber.log.Timber
import usecase.StatusUseCase

@HiltViewModel
class DeviceStatusViewModel @Inject constructor(
    private val statusUseCase: StatusUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * This processor keeps only the latest status and replays it to each new subscriber, so late
     * observers get the current value at once.
     */
    private val statusProcessor = BehaviorProcessor.create<BusyOrConnectionInfo>()

    /**
     * The init block runs after disposables and statusProcessor are initialized, which
     * monitorDevice needs. Moving it above those declarations would make it use uninitialized
     * fields.
     */
    init {
        monitorDevice(DeviceType.Pulse)
    }

    val statusLiveData: LiveData<BusyOrConnectionInfo> = LiveDataReactiveStreams.fromPublisher(statusProcessor)

    val clickEvents = MutableLiveData<BluetoothEvent>()

    /**
     * Starting with the level for UnknownState gives the UI a value before the first real status
     * arrives. Processor updates follow after that.
     */
    val statusUpdates = LiveDataReactiveStreams.fromPublisher(
        flowableOf(TextTypeEntity.level(UnknownState.INSTANCE))
            .concatWith(statusProcessor.map(::toLevel))
    )

    /**
     * Each toLiveData call creates its own subscription to the processor, made while the LiveData
     * is active.
     */
    val deviceNames: LiveData<String> = statusProcessor.toLiveData().map(::getDeviceName)

    val statusCodes: LiveData<Int?> = statusProcessor.toLiveData().map(::getStatusCode)

    /**
     * Like statusUpdates, this starts from UnknownState's status code before following real
     * updates.
     */
    val pulseCountUpdates = LiveDataReactiveStreams.fromPublisher(
        flowableOf(TextTypeEntity.statusCode(UnknownState.INSTANCE))
            .concatWith(statusProcessor.map(::toStatusCode))
    )

    val statusValues: LiveData<Int> = statusProcessor.toLiveData().map(::toStatusValue)

    private fun monitorDevice(type: DeviceType) {
        // Each Flowable the monitor emits is wrapped with its own retry, and its statuses are fed
        // into the processor. An error that still escapes is only logged, and it ends the
        // subscription.
        statusUseCase.monitor(DeviceTypeHolder(type))
            .toObservable()
            .flatMap(this::withRetryOnError)
            .subscribe(statusProcessor::onNext, this::logErrors)
            .addTo(disposables)
    }

    private fun withRetryOnError(source: Flowable<BusyOrConnectionInfo>): Publisher<BusyOrConnectionInfo> {
        // Every error is turned into a three-second timer, and the source is resubscribed when the
        // timer fires. Nothing in this code caps the number of retries.
        return source.retryWhen { errors -> errors.flatMap { throwable: Throwable -> delayRetry(throwable) } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun delayRetry(throwable: Throwable): Publisher<BusyOrConnectionInfo> {
        // The timer's single value only signals the retry, and the cast changes only the generic
        // type.
        return Flowable.timer(3, TimeUnit.SECONDS) as Publisher<BusyOrConnectionInfo>
    }

    private fun logErrors(error: Throwable) {
        Timber.e(error, "DeviceStatusViewModel threw an unexpected exception")
    }

    private fun toDeviceSnapshot(status: BusyOrConnectionInfo): ShowMessageAction {
        return ShowMessageAction(status.version, status.deviceName, status.batteryLevel, TextTypeEntity.description(status))
    }

    private fun toStatusEvent(action: ShowMessageAction): BluetoothEvent {
        return BluetoothEvent(action)
    }

    private fun toStatusValue(status: BusyOrConnectionInfo): Int {
        return TextTypeEntity.statusValue(status)
    }

    private fun toStatusCode(status: BusyOrConnectionInfo): Int {
        return TextTypeEntity.statusCode(status)
    }

    private fun toLevel(status: BusyOrConnectionInfo): Int {
        return TextTypeEntity.level(status)
    }

    private fun getDeviceName(status: BusyOrConnectionInfo): String {
        // A null version becomes an empty string, so the name binding never receives null.
        return status.version.orEmpty()
    }

    private fun getStatusCode(status: BusyOrConnectionInfo): Int? {
        return status.batteryLevel
    }

    fun onStatusClicked() {
        // firstElement takes the replayed latest status, or waits for the first one, then
        // completes. Each click therefore posts at most one event.
        statusProcessor
            .map(::toDeviceSnapshot)
            .map(::toStatusEvent)
            .firstElement()
            .subscribe(clickEvents::setValue)
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops device monitoring and any pending click subscriptions together.
        disposables.dispose()
    }
}
