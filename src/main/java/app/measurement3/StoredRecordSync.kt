package app.measurement3

import app.device.ConnectedDevice
import app.device.Device
import app.device2.BondCommands
import app.entity.MeasurementEntity
import app.entity.PulseMeasurementEntity
import app.entity.RangedValueEntity
import app.entity.TagEntity
import com.zennotec.gaea.data.schema.entity.RangedValueType
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus
import params.MeasurementSaveRequest
import params.TimedMeasurement
import app.extensions.RxExtensionsKt
import app.measurement.source.UserRepository
import app.measurement4.DeviceRepository
import app.onboarding.User
import app.request.GetLatestMeasurementCountRequest
import app.request.SetLatestMeasurementCountRequest
import com.zennotec.gaea.data.PulseDatabase
import data.MeasurementData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import measurement.DeviceMeasurementRequest
import repository.MeasurementRepository
import scan.ScanSource
import java.util.concurrent.TimeUnit

/**
 * Fetches the records a paired sensor holds that the app lacks: the count the sensor advertises against the count
 * synced last (kept per user and device), each missing record read by its number (the synced count + 1 up to the advertised count) in measure mode and saved to the
 * database with its ranged values, then the synced count moves on. A record already saved (same device and sensor
 * time stamp) is not saved again. saveMeasurements saves a measurement taken on request with its ranged values and tag values.
 */
class StoredRecordSync(private val users: UserRepository,
                       private val devices: DeviceRepository,
                       private val scanSource: ScanSource,
                       private val reader: MeasurementRequestHandler,
                       private val database: PulseDatabase) : MeasurementRepository {

    override fun getMeasurements(request: MeasurementIdsRequest): Completable =
        (users.observeState() as io.reactivex.Maybe<User>).flatMapCompletable { user ->
            Observable.fromIterable(request.deviceIds.toList()).concatMapCompletable { id ->
                (devices.createDuration(id) as Single<Device>).flatMapCompletable { sync(user, id, it).ignoreElement() }
            }
        }

    /** The records the current user's paired sensor with this MAC address holds that the app lacks, fetched as above; the last one fetched. */
    fun syncDevice(macAddress: app.state.MacAddress): Maybe<MeasurementData> =
        (users.observeState() as Maybe<User>).flatMap { user ->
            val id = queryLong("SELECT d._id FROM device d JOIN device_identifier i ON i.device_id = d._id"
                    + " WHERE i.value = ? AND d.entity_id = ? AND d.deleted = 0 ORDER BY d._id DESC LIMIT 1", macAddress.value, user.createdAt)
            if (id == null) Maybe.empty() else (devices.createDuration(id) as Single<Device>).flatMapMaybe { sync(user, id, it) }
        }

    private fun sync(user: User, deviceId: Long, device: Device): Maybe<MeasurementData> {
        val synced = (devices.createFrameReport(GetLatestMeasurementCountRequest(user.syncedAt, device.macAddress))
                as Observable<kotlin.Pair<Int, Boolean>>).firstOrError()
        val found = (scanSource.scan() as io.reactivex.Flowable<ConnectedDevice>)
            .filter { it.macAddress == device.macAddress }.firstOrError().timeout(SCAN_TIMEOUT, TimeUnit.SECONDS)
        return Single.zip(synced, found) { count, sensor -> count.first to sensor }.flatMapMaybe { (local, sensor) ->
            val stored = sensor.advertisementData.measurementCount
            if (stored <= local) return@flatMapMaybe Maybe.empty<MeasurementData>()
            (RxExtensionsKt.toDeviceInfo(sensor).observeConnect() as Observable<BondCommands>)
                .switchMapSingle { commands ->
                    Observable.range(local + 1, stored - local)
                        .concatMapSingle { reader.handle(DeviceMeasurementRequest(commands, user, it)) as Single<MeasurementData> }
                        .concatMapSingle { save(deviceId, it).toSingleDefault(it) }
                        .lastOrError()
                }
                .firstOrError()
                .flatMapMaybe {
                    devices.createSettingsRequest(SetLatestMeasurementCountRequest(user.syncedAt, device.macAddress, stored, it.info.isStable))
                        .andThen(Maybe.just(it))
                }
        }
    }

    private fun save(deviceId: Long, record: MeasurementData): Completable = Completable.fromAction {
        val dao = database.measurementDao()
        database.runInTransaction {
            if (dao.getMeasurementSummary(deviceId, record.info.timestamp) == null) {
                val id = dao.insertMeasurementRecord(MeasurementEntity(null, deviceId, record.takenAt, false))
                val raw = record.raw
                val loaded = record.loadedRaw
                dao.insertMeasurementSeries(PulseMeasurementEntity(null, id, record.info.timestamp, record.modelId,
                    record.calculated.temperatureInCelsius.toFloat(), record.info.isStable,
                    raw.txHigh, raw.rxHigh, raw.txMedium, raw.rxMedium, raw.txLow, raw.rxLow,
                    loaded.loadedTXHigh, loaded.loadedRXHigh, loaded.loadedTXMedium, loaded.loadedRXMedium,
                    loaded.loadedTXLow, loaded.loadedRXLow, raw.thermistor, raw.volts, record.calculated.batteryPercentage.toInt()))
                val calculated = record.calculated
                saveRangedValue(id, RangedValueType.Moisture, calculated.mc, calculated.mcMin, calculated.mcMax, record.moistureStatus)
                saveRangedValue(id, RangedValueType.Conductivity, calculated.poreEC, calculated.ecMin, calculated.ecMax, record.conductivityStatus)
            }
        }
    }

    override fun saveMeasurements(request: MeasurementSaveRequest): Completable = Completable.fromAction {
        database.runInTransaction {
            val deviceId = queryLong("SELECT d._id FROM device d JOIN device_identifier i ON i.device_id = d._id"
                    + " WHERE i.value = ? AND d.entity_id = ? AND d.deleted = 0 ORDER BY d._id DESC LIMIT 1",
                request.macAddress.value, request.userId)
                ?: throw IllegalStateException("No device ${request.macAddress} for organisation ${request.userId}")
            for (timed in request.measurements) {
                timed as TimedMeasurement
                val record = timed.measurement as records.MeasurementData
                val dao = database.measurementDao()
                val raw = record.raw
                val loaded = record.loadedRaw
                val calculated = record.calculated
                val id = dao.getMeasurementSummary(deviceId, record.info.timestamp)?.measurementEntity?.id
                    ?: dao.insertMeasurementRecord(MeasurementEntity(null, deviceId, timed.timeDiff, false)).also {
                        dao.insertMeasurementSeries(PulseMeasurementEntity(null, it, record.info.timestamp, record.name,
                            calculated.temperatureInCelsius.toFloat(), record.isStable,
                            raw.txHigh, raw.rxHigh, raw.txMedium, raw.rxMedium, raw.txLow, raw.rxLow,
                            loaded.loadedTXHigh, loaded.loadedRXHigh, loaded.loadedTXMedium, loaded.loadedRXMedium,
                            loaded.loadedTXLow, loaded.loadedRXLow, raw.thermistor, raw.volts, calculated.batteryPercentage.toInt()))
                    }
                saveRangedValue(id, RangedValueType.Moisture, calculated.mc, calculated.mcMin, calculated.mcMax, record.status)
                saveRangedValue(id, RangedValueType.Conductivity, calculated.poreEC, calculated.ecMin, calculated.ecMax, record.poreStatus)
                val tags = record.tags.map { it?.toString() }
                if (tags.any { !it.isNullOrBlank() }) {
                    dao.updateMeasurement(TagEntity(null, id, tags.getOrNull(0), tags.getOrNull(1), tags.getOrNull(2), tags.getOrNull(3)))
                }
            }
        }
    }

    private fun saveRangedValue(measurementId: Long, type: RangedValueType, value: Double, min: Double, max: Double,
                                status: MeasurementStatus) {
        val typeId = queryLong("SELECT _id FROM ranged_value_type WHERE type = ?", type.code)!!
        val statusId = queryLong("SELECT _id FROM status_type WHERE type = ?", status.label)!!
        database.measurementDao().insertOrganisation(RangedValueEntity(null, measurementId, value.toFloat(), min.toFloat(),
            max.toFloat(), typeId, statusId))
    }

    private fun queryLong(sql: String, vararg args: Any): Long? =
        database.openHelper.readableDatabase.query(sql, args).use { if (it.moveToFirst()) it.getLong(0) else null }

    private companion object {
        const val SCAN_TIMEOUT = 30L
    }
}
