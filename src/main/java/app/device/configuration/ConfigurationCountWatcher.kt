package app.device.configuration

import app.device.ConnectedDevice
import app.device.Device
import app.measurement.source.UserRepository
import app.measurement4.DeviceRepository
import app.onboarding.User
import app.request.GetLatestConfigurationCountRequest
import devices.ObservedDevicesSource
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import repository.ConfigurationCountValue
import requests.ConfigurationReadRequest
import scan.ScanSource

/**
 * Reads and saves an observed sensor's configuration when the configuration count it advertises is not the one kept
 * for it (first seen after pairing, or changed elsewhere); an incomplete one is recovered by the use case.
 */
class ConfigurationCountWatcher(
    private val observedDevices: ObservedDevicesSource,
    private val scanSource: ScanSource,
    private val users: UserRepository,
    private val devices: DeviceRepository,
    private val readAndSaveConfiguration: ConfigurationUseCase
) {
    fun watch(): Completable = users.observeState().flatMapCompletable { user -> watch(user as User) }

    private fun watch(user: User): Completable =
        (observedDevices.observeDevices() as Observable<*>).toFlowable(BackpressureStrategy.LATEST)
            .switchMap { list ->
                val addresses = (list as List<*>).map { (it as Device).macAddress }.toSet()
                (scanSource.scan() as Flowable<*>).map { it as ConnectedDevice }
                    .filter { it.macAddress in addresses && it.advertisementData != null }
            }
            .concatMapMaybe<ConnectedDevice> { device ->
                (devices.createCountResult(GetLatestConfigurationCountRequest(user.syncedAt, device.macAddress)) as Single<*>)
                    .filter { (it as ConfigurationCountValue).count != device.advertisementData.configurationCount }
                    .map<ConnectedDevice> { device }
            }
            .concatMapCompletable { device ->
                readAndSaveConfiguration.execute(ConfigurationReadRequest(user, device.macAddress, device.advertisementData.configurationCount))
                    .onErrorComplete()
            }
}
