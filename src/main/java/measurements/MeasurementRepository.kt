package measurements

import app.measurement5.MeasurementData
import io.reactivex.Maybe
import query.MeasurementUserRequest

/** The latest stored measurement of a sensor, as the calibration starts from it. */
interface MeasurementRepository {
    fun getMeasurement(request: MeasurementUserRequest): Maybe<MeasurementData>
}
