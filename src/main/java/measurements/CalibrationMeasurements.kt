/*
 * Reads calibration measurements from the Room database with raw SQL and cursors; only deletion
 * goes through a DAO. Both the one-off lookup and the live stream end in latest(), which picks the
 * newest non-deleted measurement for a MAC. read() then fills in that measurement's MC and EC
 * readings. The live stream follows the observed-device list and switches to a new table-watching
 * query whenever the MAC of the requested device type changes.
 */
package measurements

import android.database.Cursor
import androidx.room.RxRoom
import app.device.Device
import app.measurement5.MeasurementData
import app.measurement5.PulseMeasurementData
import app.measurement5.SensorMeasurementData
import com.zennotec.gaea.data.PulseDatabase
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus
import com.zennotec.gaea.model.RawDataName
import devices.ObservedDevicesSource
import ids.MeasurementId
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import measurementdelete.DeleteMeasurementRequest
import measurementmonitor.TextValueEntity
import measurementusecase.DeleteMeasurementUseCase
import query.MeasurementUserRequest
import request.DeviceRequest

/**
 * The stored measurements a calibration takes: the latest one of the observed sensor as they arrive, deleting one
 * (the `deleted` flag: calibration measurements leave the history) and a measurement's raw readings.
 */
class CalibrationMeasurements(
    private val db: PulseDatabase,
    private val observedDevices: ObservedDevicesSource
) : MeasurementRepository, TextValueEntity, DeleteMeasurementUseCase, moisture.MeasurementRepository {

    override fun getMeasurement(request: MeasurementUserRequest): Maybe<MeasurementData> =
        Maybe.fromCallable { latest(request.macAddress.value) }

    /**
     * LATEST backpressure keeps only the newest device list. distinctUntilChanged stops a list
     * update with the same MAC from restarting the query, and switchMap drops the old MAC's watch.
     * RxRoom re-runs latest() whenever measurement or pulse_measurement changes.
     */
    override fun monitor(request: DeviceRequest): Flowable<MeasurementData> =
        (observedDevices.observeDevices() as Observable<List<*>>).toFlowable(BackpressureStrategy.LATEST)
            .map { devices -> devices.filterIsInstance<Device>().firstOrNull { it.deviceType == request.deviceType }?.macAddress?.value ?: "" }
            .distinctUntilChanged()
            .switchMap { mac -> RxRoom.createFlowable<MeasurementData>(db, false, arrayOf("measurement", "pulse_measurement")) { latest(mac) } }

    override fun delete(request: DeleteMeasurementRequest): Completable =
        db.measurementDao().deleteMeasurement(request.measurement.id)

    /**
     * Every name in RawDataName.INSTANCE.names needs an entry in COLUMNS, or getValue throws and
     * the Single fails. getColumnIndexOrThrow likewise fails if the column is absent.
     */
    override fun mapState(id: MeasurementId): Single<Map<String, Int>> =
        Single.fromCallable {
            db.query("SELECT * FROM pulse_measurement WHERE measurement_id = ?", arrayOf<Any>(id.measurementId)).use { cursor ->
                cursor.moveToFirst()
                RawDataName.INSTANCE.names.associateWith { cursor.getInt(cursor.getColumnIndexOrThrow(COLUMNS.getValue(it))) }
            }
        }

    private fun latest(mac: String): MeasurementData? =
        db.query(LATEST, arrayOf<Any>(mac)).use { if (it.moveToFirst()) read(it) else null }

    /**
     * Column positions follow LATEST's select list: 0 _id, 1 device_id, 2 corrected_datetime, 3
     * model_global_id, 4 temperature, 5 stable_temperature.
     */
    private fun read(cursor: Cursor): MeasurementData {
        val id = cursor.getLong(0)
        val ranged = HashMap<String, SensorMeasurementData>()
        db.query(RANGED, arrayOf<Any>(id)).use { values ->
            while (values.moveToNext()) {
                // Keyed by the ranged_value_type name, so a later row of the same type overwrites
                // an earlier one. A status name that is not a MeasurementStatus constant makes
                // valueOf throw.
                ranged[values.getString(0)] = SensorMeasurementData(values.getDouble(1), null, null, MeasurementStatus.valueOf(values.getString(2)))
            }
        }
        val none = SensorMeasurementData(0.0, null, null, MeasurementStatus.Good)
        // stable_temperature becomes true for any non-zero value, and a null model_global_id
        // becomes the empty string. corrected_datetime is passed on as stored, not multiplied as
        // in MeasurementStore.
        return PulseMeasurementData(cursor.getLong(2), id, cursor.getLong(1), cursor.getInt(5) != 0, ranged["MC"] ?: none,
            ranged["EC"] ?: none, cursor.getDouble(4), cursor.getString(3) ?: "")
    }

    private companion object {
        /**
         * Orders by _id descending, so the newest measurement is the last inserted one, not the
         * one with the latest corrected_datetime; rows flagged as deleted are skipped.
         */
        const val LATEST = "SELECT m._id, m.device_id, m.corrected_datetime, p.model_global_id, p.temperature, p.stable_temperature" +
            " FROM measurement m JOIN pulse_measurement p ON p.measurement_id = m._id JOIN device_identifier di ON di.device_id = m.device_id" +
            " WHERE di.value = ? AND m.deleted = 0 ORDER BY m._id DESC LIMIT 1"
        const val RANGED = "SELECT t.type, v.value, s.type FROM ranged_value v JOIN ranged_value_type t ON v.type_id = t._id" +
            " JOIN status_type s ON v.status_id = s._id WHERE v.measurement_id = ?"
        val COLUMNS = mapOf(
            RawDataName.TxHighFrequency to "raw_tx_hf", RawDataName.RxHighFrequency to "raw_rx_hf",
            RawDataName.TxMediumFrequency to "raw_tx_mf", RawDataName.RxMediumFrequency to "raw_rx_mf",
            RawDataName.TxLowFrequency to "raw_tx_lf", RawDataName.RxLowFrequency to "raw_rx_lf",
            RawDataName.TxHighFrequencyLoad to "raw_tx_hf_load", RawDataName.RxHighFrequencyLoad to "raw_rx_hf_load",
            RawDataName.TxMediumFrequencyLoad to "raw_tx_mf_load", RawDataName.RxMediumFrequencyLoad to "raw_rx_mf_load",
            RawDataName.TxLowFrequencyLoad to "raw_tx_lf_load", RawDataName.RxLowFrequencyLoad to "raw_rx_lf_load",
            RawDataName.TemperatureAdc to "temperature_adc"
        )
    }
}
