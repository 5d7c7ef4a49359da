package query

/** The measurements chosen in the history, by id, to be deleted. */
class MeasurementIdsQuery(vararg val measurementIds: Long)
