package calibration

import app.calibration.MeasurementsRequest

/** The measurements a calibration fits its coefficients to (at most as many as GetCoefficientsImpl takes). */
class ItemsCallable(override val measurements: List<Any?>) : MeasurementsRequest
