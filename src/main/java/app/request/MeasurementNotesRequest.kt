package app.request

/** The tag values stored with a measurement. */
data class MeasurementNotesRequest(val measurementId: Long)
