package app.calibration

import calibration.CalibrationRequest

/** The loaded raw readings of a calibration's measurements. */
class MeasurementBatch(override val scans: List<Any?>) : CalibrationRequest
