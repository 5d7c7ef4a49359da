/*
 * Serves the measure screens from the Room database with hand-written SQL. It provides a live
 * latest-measurement stream per observed device type, lookups by id, raw readings, device details,
 * deletion and note links. query() is the shared path: it runs a MEASUREMENT-based select, then
 * RANGED for that row's readings. read() and write() wrap cursor handling and transactional
 * writes. The live stream emits PLACEHOLDER whenever the observed sensor has no stored
 * measurement.
 */
package measurements

import android.database.Cursor
import androidx.room.RxRoom
import app.device.Device
import app.monitor.MonitorMeasurementsRequest
import com.zennotec.gaea.data.PulseDatabase
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus
import device.request.GetDeviceRequest
import devices.ObservedDevicesSource
import history.DeleteMeasurementUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import measurement.MeasurementUseCase
import measurementdata.MeasurementData
import measurementrequest.GetMeasurementRequest
import noteassociation.AddNoteToMeasurementUseCase
import noteassociation.NoteAssociation
import queries.MeasurementDetailsRequest
import queries.MeasurementReadings
import requests.DeleteMeasurementRequest
import usecase.DeviceUseCase
import java.util.UUID

/**
 * The measurements the measure screens show, kept in the database: the latest one of the observed sensor (a placeholder
 * while it has none), one by id,
 * its raw readings, deleting (the `deleted` flag) and attaching a note.
 */
@Suppress("UNCHECKED_CAST")
class MeasurementStore(
    private val db: PulseDatabase,
    private val observedDevices: ObservedDevicesSource
) : MonitorMeasurementsUseCase, DeleteMeasurementUseCase, MeasurementUseCase, MeasurementReadings,
    AddNoteToMeasurementUseCase, DeviceUseCase {

    /**
     * switchMap re-queries when the observed MAC changes, and RxRoom re-runs the query when
     * measurement, ranged_value or pulse_measurement changes. Ties on corrected_datetime go to the
     * higher _id. For example, a sensor with no readings yet emits PLACEHOLDER, then its first
     * measurement once it is stored.
     */
    override fun execute(request: MonitorMeasurementsRequest): Flowable<MeasurementData> =
        (observedDevices.observeDevices() as Observable<List<*>>).toFlowable(BackpressureStrategy.LATEST)
            .map { devices -> macOf(devices, request.deviceType) }
            .distinctUntilChanged()
            .switchMap { mac ->
                RxRoom.createFlowable<MeasurementData>(db, false, arrayOf("measurement", "ranged_value", "pulse_measurement")) {
                    query(MEASUREMENT + " JOIN device_identifier di ON di.device_id = m.device_id WHERE di.value = ? AND m.deleted = 0"
                        + " ORDER BY m.corrected_datetime DESC, m._id DESC LIMIT 1", mac) ?: PLACEHOLDER
                }
            }

    /**
     * The id filter does not check m.deleted. A missing id completes the Maybe empty.
     */
    override fun getMeasurement(request: GetMeasurementRequest): Maybe<MeasurementData> =
        Maybe.fromCallable { query("$MEASUREMENT WHERE m._id = ?", request.measurementId) }

    override fun execute(request: DeleteMeasurementRequest): Completable =
        db.measurementDao().deleteMeasurement(request.measurement.id)

    override fun execute(request: NoteAssociation): Completable =
        Completable.fromAction {
            // Runs inside runInTransaction on the writable database, so an SQL error rolls the
            // write back and fails the Completable.
            write("INSERT INTO measurement_note (measurement_id, note_id) VALUES (?, ?)", request.measurementId, request.noteId)
        }

    override fun getReadings(request: MeasurementDetailsRequest): Single<Map<String, Double>> =
        Single.fromCallable {
            // Reads every column named raw_* plus temperature_adc as a Double. A missing row gives
            // an empty map rather than an error.
            read("SELECT * FROM pulse_measurement WHERE measurement_id = ?", request.measurementId) { cursor ->
                (0 until cursor.columnCount).map { cursor.getColumnName(it) }
                    .filter { it.startsWith("raw_") || it == "temperature_adc" }
                    .associateWith { cursor.getDouble(cursor.getColumnIndexOrThrow(it)) }
            } ?: emptyMap()
        }

    override fun getDevice(request: GetDeviceRequest): Single<Device> =
        Single.fromCallable {
            // With no matching row, read() returns null, and Single.fromCallable then fails with a
            // NullPointerException. A found device always reports DeviceType.Pulse.
            read("SELECT d.name, di.value FROM device d JOIN device_identifier di ON di.device_id = d._id WHERE d._id = ?",
                request.deviceId) { StoredDevice(it.getString(0), app.state.MacAddress(it.getString(1))) }
        }

    private fun macOf(devices: List<*>, type: DeviceType): String =
        devices.filterIsInstance<Device>().firstOrNull { it.deviceType == type }?.macAddress?.value ?: ""

    private fun query(sql: String, arg: Any): MeasurementData? =
        read(sql, arg) { cursor ->
            val id = cursor.getLong(0)
            val ranged = HashMap<String, MeasurementData.Reading>()
            db.query(RANGED, arrayOf<Any>(id)).use { values ->
                while (values.moveToNext()) {
                    ranged[values.getString(0)] = MeasurementData.Reading(values.getDouble(1), MeasurementStatus.valueOf(values.getString(2)),
                        if (values.isNull(3)) null else values.getDouble(3), if (values.isNull(4)) null else values.getDouble(4))
                }
            }
            val none = MeasurementData.Reading(0.0, MeasurementStatus.Good)
            // corrected_datetime is multiplied by 1000, so a stored 1234 becomes 1234000. A
            // non-null model_global_id must parse as a UUID, or UUID.fromString throws.
            MeasurementData(id, cursor.getLong(1), cursor.getLong(2) * 1000, cursor.getString(3)?.let { UUID.fromString(it) },
                ranged["MC"] ?: none, ranged["EC"] ?: none, cursor.getDouble(4))
        }

    /**
     * The map function runs only when a first row exists, and use closes the cursor on both paths.
     */
    private fun <T> read(sql: String, vararg args: Any, map: (Cursor) -> T): T? =
        db.query(sql, args).use { if (it.moveToFirst()) map(it) else null }

    private fun write(sql: String, vararg args: Any) {
        db.runInTransaction { db.openHelper.writableDatabase.execSQL(sql, args) }
    }

    private class StoredDevice(private val name: String, private val mac: app.state.MacAddress) : Device {
        override fun getMacAddress() = mac
        override fun getDeviceType() = DeviceType.Pulse
        override fun getName() = name
    }

    private companion object {
        /**
         * isPlaceholder set to true marks the case where no measurement exists yet; id, device and
         * date are all 0.
         */
        val PLACEHOLDER = MeasurementData(0, 0, 0, null, MeasurementData.Reading(0.0, MeasurementStatus.Good),
            MeasurementData.Reading(0.0, MeasurementStatus.Good), 0.0, true)
        const val MEASUREMENT = "SELECT m._id, m.device_id, m.corrected_datetime, p.model_global_id, p.temperature FROM measurement m" +
            " JOIN pulse_measurement p ON p.measurement_id = m._id"
        /**
         * Also selects min_value and max_value, which the query() loop reads as null where the
         * column is NULL.
         */
        const val RANGED = "SELECT t.type, v.value, s.type, v.min_value, v.max_value FROM ranged_value v" +
            " JOIN ranged_value_type t ON v.type_id = t._id JOIN status_type s ON v.status_id = s._id WHERE v.measurement_id = ?"
    }
}
