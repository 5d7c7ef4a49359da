package records

/** The stored records to read from a sensor: the count it holds, where to start (and where a wrapped ring starts), how many. */
data class MeasurementWindow(val start: Int, val wrappedStart: Int, val count: Int, val isInclusive: Boolean, val limit: Int)
