package measurements

import app.monitor.MonitorMeasurementsRequest
import io.reactivex.Flowable
import measurementdata.MeasurementData

/** The latest measurement of the observed device of a type, as new ones are taken. */
interface MonitorMeasurementsUseCase {
    fun execute(request: MonitorMeasurementsRequest): Flowable<MeasurementData>
}
