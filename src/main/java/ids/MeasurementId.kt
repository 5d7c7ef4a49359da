package ids

/** A stored measurement, by its id. */
class MeasurementId(val measurementId: Long)
