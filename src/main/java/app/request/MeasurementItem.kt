package app.request

import app.model.MeasurementRow

/** A measurement to save, at its corrected time. */
data class MeasurementItem(val timestamp: Long, val row: MeasurementRow)
