package app.request

/** Links a note to a measurement. */
data class MeasurementRequestData(val measurementId: Long, val noteId: Long)
