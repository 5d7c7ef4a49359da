package query

import io.reactivex.Completable

/**
 * The history's deletes of stored measurements, as the delete use cases call them (app.device.scan.MeasurementRepository
 * names the same two among seven other requests that are not in the build).
 */
interface MeasurementRepository {
    fun mapMeasurement(query: MeasurementIdsQuery): Completable

    fun mapStatus(query: UserMeasurementsQuery): Completable
}
