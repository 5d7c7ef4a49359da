package query

import com.zennotec.gaea.data.PulseDatabase
import io.reactivex.Completable

/** Deletes stored measurements (the `deleted` flag, as the measure screens do), so the history no longer lists them. */
class StoredMeasurementDeletion(private val db: PulseDatabase) : MeasurementRepository {

    override fun mapMeasurement(query: MeasurementIdsQuery): Completable =
        Completable.concat(query.measurementIds.map { db.measurementDao().deleteMeasurement(it) })

    override fun mapStatus(query: UserMeasurementsQuery): Completable = Completable.fromAction {
        db.runInTransaction {
            write("UPDATE measurement SET deleted = 1 WHERE device_id IN (SELECT _id FROM device WHERE entity_id = ?)", query.organisationId)
        }
    }

    private fun write(sql: String, arg: Long) {
        db.openHelper.writableDatabase.execSQL(sql, arrayOf<Any>(arg))
    }
}
