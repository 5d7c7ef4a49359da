package monitor

import app.device.ConnectedDevice
import app.device.Device
import devices.ObservedDevicesSource
import app.state.MacAddress
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Flowable
import io.reactivex.Observable
import monitorresult.MeasurementRequest
import monitorresult.MonitorResult
import scan.ScanSource

/**
 * Watches the observed devices' advertisements: when the measurement count one of them advertises changes, the
 * device holds a new measurement: its new records are fetched into the database and a MeasurementRequest for it is
 * emitted. The first count seen is the baseline.
 */
class MonitorModel @JvmOverloads constructor(
    private val observedDevices: ObservedDevicesSource,
    private val scanSource: ScanSource,
    private val recordSync: (MacAddress) -> Completable = { Completable.complete() },
) {
    fun live(): Live = Live()

    inner class Live {
        fun results(): Flowable<MonitorResult> =
            (observedDevices.observeDevices() as Observable<*>)
                .toFlowable(BackpressureStrategy.LATEST)
                .map<List<Device>> { devices -> (devices as List<*>).map { it as Device } }
                .switchMap { devices -> watch(devices) }

        private fun watch(devices: List<Device>): Flowable<MonitorResult> {
            if (devices.isEmpty()) return Flowable.empty()
            val addresses = devices.map { it.macAddress }.toSet()
            return (scanSource.scan() as Flowable<*>)
                .map<ConnectedDevice> { it as ConnectedDevice }
                .filter { it.macAddress in addresses && it.advertisementData != null }
                .groupBy { it.macAddress }
                .flatMap { advertisements ->
                    advertisements
                        .distinctUntilChanged { a, b -> a.advertisementData.measurementCount == b.advertisementData.measurementCount }
                        .skip(1)
                        .concatMapMaybe<MonitorResult> { device ->
                            recordSync(device.macAddress).onErrorComplete()
                                .andThen(Maybe.just(MeasurementRequest(device.macAddress.value, device.name, SOURCE, REASON)))
                        }
                }
        }
    }

    companion object {
        const val SOURCE = "advertisement"
        const val REASON = "measurement_count_changed"
    }
}
