package measurement

import io.reactivex.Maybe
import measurementdata.MeasurementData
import measurementrequest.GetMeasurementRequest

/** A stored measurement by its id. */
interface MeasurementUseCase {
    fun getMeasurement(request: GetMeasurementRequest): Maybe<MeasurementData>
}
