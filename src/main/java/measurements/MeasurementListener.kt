package measurements

/** Opens a measurement of the history's lists when its row is tapped. */
interface MeasurementListener {
    fun onMeasurementClick(measurementId: Long)
}
