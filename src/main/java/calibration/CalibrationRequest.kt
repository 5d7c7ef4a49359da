package calibration

/** The raw readings of the calibration measurements, one map (RawDataName to value) a measurement. */
interface CalibrationRequest {
    val scans: List<Any?>
}
