package monitor

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.device.Device
import app.device.configuration.ConfigurationUseCase
import app.measurement.source.UserRepository
import app.measurement5.FirmwareUpdateNotification
import app.measurement5.Notification
import app.measurement5.PulseConfigurationStatus
import app.measurement5.PulseMeasurementStatusChange
import app.onboarding.User
import app.reading.ReadingRequest
import app.state.MacAddress
import data.MeasurementData
import device.discovery.DeviceStream
import devices.ObservedDevicesSource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import monitorresult.FirmwareUpdateRequest
import monitorresult.MeasurementRequest
import monitorresult.MonitorResult
import requests.ConfigurationReadRequest

/**
 * Maps what the logged-in user's observed sensors advertise (the device stream's notifications) to monitor results:
 * a new measurement count fetches the new records into the database in measure mode (a configuration read cut short, as
 * when the service starts again, leaves the sensor in configure mode), gives the reading of the last record, tells the
 * screens (HANDLE_NEW_MEASUREMENTS) and gives a MeasurementRequest unless a screen showing the measurements took them;
 * a new configuration count reads and saves the sensor's configuration and puts the sensor back in measure mode (each
 * tried again, as the mode switch drops the connection); older firmware gives a FirmwareUpdateRequest.
 */
class MonitorModel(
    private val users: UserRepository,
    private val deviceStream: DeviceStream,
    private val observedDevices: ObservedDevicesSource,
    private val recordSync: (MacAddress) -> Maybe<MeasurementData>,
    private val readAndSaveConfiguration: ConfigurationUseCase,
    private val measureMode: (MacAddress, User) -> Completable,
    private val context: Context,
) {
    fun live(): Live = Live()

    inner class Live {
        fun results(): Flowable<MonitorResult> =
            (users.observeState() as Maybe<*>).flatMapPublisher { user ->
                (deviceStream.observe(user as User) as Flowable<*>).concatMap { results(user, it as Notification) }
            }
    }

    private fun results(user: User, event: Notification): Flowable<MonitorResult> = when (event) {
        is PulseMeasurementStatusChange -> measureMode(event.macAddress, user).retry(RETRIES).onErrorComplete().andThen(recordSync(event.macAddress)).onErrorComplete()
            .map<MonitorResult> { reading(it) }.toFlowable()
            .concatWith(unhandled().flatMap { deviceName(event.macAddress) }.map { MeasurementRequest(event.macAddress.value, it, SOURCE, REASON) })
        is PulseConfigurationStatus -> readAndSaveConfiguration.execute(ConfigurationReadRequest(user, event.macAddress, event.newCount)).retry(RETRIES)
            .onErrorComplete().andThen(measureMode(event.macAddress, user).retry(RETRIES)).onErrorComplete().toFlowable()
        is FirmwareUpdateNotification -> Flowable.just(FirmwareUpdateRequest(event))
        else -> Flowable.empty()
    }

    /** The new-measurements broadcast, ordered: a screen showing them (measure, calibration) clears its result data; empty then. */
    private fun unhandled(): Maybe<Unit> = Maybe.create { emitter ->
        context.sendOrderedBroadcast(Intent(ACTION_NEW_MEASUREMENTS), null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = if (resultData != null) emitter.onSuccess(Unit) else emitter.onComplete()
        }, null, Activity.RESULT_OK, ACTION_NEW_MEASUREMENTS, null)
    }

    private fun deviceName(macAddress: MacAddress): Maybe<String> =
        (observedDevices.observeDevices() as Observable<*>).firstElement()
            .flatMap { devices -> Maybe.fromCallable { (devices as List<*>).map { it as Device }.firstOrNull { it.macAddress == macAddress }?.name } }

    private fun reading(record: MeasurementData) = ReadingRequest(record.calculated.poreEC, record.calculated.mc,
        record.calculated.temperatureInCelsius, record.takenAt * 1000, record.info.isStable,
        record.moistureStatus.isFlagged || record.conductivityStatus.isFlagged)

    companion object {
        const val SOURCE = "advertisement"
        const val REASON = "measurement_count_changed"
        const val RETRIES = 3L
        const val ACTION_NEW_MEASUREMENTS = "com.zennotec.gaea.HANDLE_NEW_MEASUREMENTS"
    }
}
