package measurement

import records.MeasurementWindow

/** A query for the record indices of one observed sensor's window. */
data class ObservedRequest(val window: MeasurementWindow)
