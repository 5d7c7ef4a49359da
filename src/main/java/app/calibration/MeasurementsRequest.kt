package app.calibration

/** The calibration measurements to fit coefficients to. */
interface MeasurementsRequest {
    val measurements: List<Any?>
}
