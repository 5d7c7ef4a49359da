/*
 * Two use cases built on streams. ObservedDeviceStatus follows the status use case's monitor for a
 * device type. ObservedDeviceConfiguration chains user state, observed devices and stored
 * configuration. Both use switchMap, so a newer upstream value cancels the inner stream of the
 * older one.
 */
package devicestatus

import app.device.BusyOrConnectionInfo
import app.measurement4.DeviceRepository
import app.request.GetLatestDeviceConfigurationRequest
import com.zennotec.gaea.repository.user.PulseUserRepository
import configuration.DeviceConfigurationRequest
import configuration.DeviceConfigurationUseCase
import device.request.DeviceTypeHolder
import devices.ObservedDevicesSource
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import model.pulse.DeviceConfiguration
import requests.DeviceStatusRequest
import usecase.StatusUseCase

/** The status of the observed sensor of a type, as the status bar's use case follows it. */
class ObservedDeviceStatus(private val statusUseCase: StatusUseCase) : DeviceStatusUseCase {
    /**
     * Each item of monitor is itself a stream. LATEST keeps only the newest when downstream lags,
     * and switchMap subscribes to the newest stream and drops the previous one.
     */
    override fun execute(request: DeviceStatusRequest): Flowable<BusyOrConnectionInfo> =
        statusUseCase.monitor(DeviceTypeHolder(request.deviceType)).toFlowable(BackpressureStrategy.LATEST).switchMap { it }
}

/** The stored configuration (medium, ranges) of the current user's observed sensor of a type. */
class ObservedDeviceConfiguration(
    private val observedDevices: ObservedDevicesSource,
    private val users: PulseUserRepository,
    private val devices: DeviceRepository
) : DeviceConfigurationUseCase {
    /**
     * Per user state, the first observed device of the requested type keys a request for its
     * latest configuration. A list without such a device emits nothing, so the earlier
     * configuration stream keeps running. The casts are unchecked, so wrong element types fail
     * only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(request: DeviceConfigurationRequest): Flowable<DeviceConfiguration> =
        users.observeState().toFlowable().switchMap { user ->
            (observedDevices.observeDevices() as Observable<List<*>>).toFlowable(BackpressureStrategy.LATEST)
                .concatMapIterable { list -> list.filterIsInstance<app.device.Device>().filter { it.deviceType == request.deviceType }.take(1) }
                .switchMap { device ->
                    (devices.createMeasurementResult(GetLatestDeviceConfigurationRequest(device.macAddress, user)) as Observable<DeviceConfiguration>)
                        .toFlowable(BackpressureStrategy.LATEST)
                }
        }
}
