package app.measurement3

import app.device.ConnectedDevice
import app.device.Device
import app.device2.BondCommands
import app.entity.MeasurementEntity
import app.entity.PulseMeasurementEntity
import app.extensions.RxExtensionsKt
import app.measurement.source.UserRepository
import app.measurement4.DeviceRepository
import app.onboarding.User
import app.request.GetLatestMeasurementCountRequest
import app.request.SetLatestMeasurementCountRequest
import com.zennotec.gaea.data.PulseDatabase
import data.MeasurementData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import measurement.DeviceMeasurementRequest
import repository.MeasurementRepository
import scan.ScanSource
import java.util.concurrent.TimeUnit

/**
 * Fetches the records a paired sensor holds that the app lacks: the count the sensor advertises against the count
 * synced last (kept per user and device), each missing record read by index in measure mode and saved to the
 * database, then the synced count moves on. A record already saved (same device and sensor time stamp) is not saved
 * again.
 */
class StoredRecordSync(private val users: UserRepository,
                       private val devices: DeviceRepository,
                       private val scanSource: ScanSource,
                       private val reader: MeasurementRequestHandler,
                       private val database: PulseDatabase) : MeasurementRepository {

    override fun getMeasurements(request: MeasurementIdsRequest): Completable =
        (users.observeState() as io.reactivex.Maybe<User>).flatMapCompletable { user ->
            Observable.fromIterable(request.deviceIds.toList()).concatMapCompletable { id ->
                (devices.createDuration(id) as Single<Device>).flatMapCompletable { sync(user, id, it) }
            }
        }

    private fun sync(user: User, deviceId: Long, device: Device): Completable {
        val synced = (devices.createFrameReport(GetLatestMeasurementCountRequest(user.syncedAt, device.macAddress))
                as Observable<kotlin.Pair<Int, Boolean>>).firstOrError()
        val found = (scanSource.scan() as io.reactivex.Flowable<ConnectedDevice>)
            .filter { it.macAddress == device.macAddress }.firstOrError().timeout(SCAN_TIMEOUT, TimeUnit.SECONDS)
        return Single.zip(synced, found) { count, sensor -> count.first to sensor }.flatMapCompletable { (local, sensor) ->
            val stored = sensor.advertisementData.measurementCount
            if (stored <= local) return@flatMapCompletable Completable.complete()
            (RxExtensionsKt.toDeviceInfo(sensor).observeConnect() as Observable<BondCommands>)
                .switchMapSingle { commands ->
                    Observable.range(local, stored - local)
                        .concatMapSingle { reader.handle(DeviceMeasurementRequest(commands, user, it)) as Single<MeasurementData> }
                        .concatMapSingle { save(deviceId, it).toSingleDefault(it) }
                        .lastOrError()
                }
                .firstOrError()
                .flatMapCompletable {
                    devices.createSettingsRequest(SetLatestMeasurementCountRequest(user.syncedAt, device.macAddress, stored, it.info.isStable))
                }
        }
    }

    private fun save(deviceId: Long, record: MeasurementData): Completable = Completable.fromAction {
        val dao = database.measurementDao()
        database.runInTransaction {
            if (dao.getMeasurementSummary(deviceId, record.info.timestamp) == null) {
                val id = dao.insertMeasurementRecord(MeasurementEntity(null, deviceId, record.takenAt * 1000, false))
                val raw = record.raw
                val loaded = record.loadedRaw
                dao.insertMeasurementSeries(PulseMeasurementEntity(null, id, record.info.timestamp, record.modelId,
                    record.calculated.temperatureInCelsius.toFloat(), record.info.isStable,
                    raw.txHigh, raw.rxHigh, raw.txMedium, raw.rxMedium, raw.txLow, raw.rxLow,
                    loaded.loadedTXHigh, loaded.loadedRXHigh, loaded.loadedTXMedium, loaded.loadedRXMedium,
                    loaded.loadedTXLow, loaded.loadedRXLow, raw.thermistor, raw.volts, record.calculated.batteryPercentage.toInt()))
            }
        }
    }

    private companion object {
        const val SCAN_TIMEOUT = 30L
    }
}
