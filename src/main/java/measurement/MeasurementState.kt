package measurement

/** The latest measurement count of a device and whether it is stable. */
typealias MeasurementState = Pair<Int, Boolean>
