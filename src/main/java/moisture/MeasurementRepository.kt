package moisture

import ids.MeasurementId
import io.reactivex.Single

/**
 * A stored measurement's raw readings, keyed by RawDataName, as the calibration's fit and check read them
 * (app.device.scan.MeasurementRepository names the same request among eight others that are not in the build).
 */
interface MeasurementRepository {
    fun mapState(id: MeasurementId): Single<Map<String, Int>>
}
