package queries

import io.reactivex.Single

data class MeasurementDetailsRequest(val measurementId: Long)

/** The stored raw readings of a measurement, by name. */
interface MeasurementReadings {
    fun getReadings(request: MeasurementDetailsRequest): Single<Map<String, Double>>
}
