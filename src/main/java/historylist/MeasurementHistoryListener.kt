package historylist

import measurements.MeasurementListener

/** Opens what a row of the history's lists stands for: a measurement, or a note. */
interface MeasurementHistoryListener : MeasurementListener {
    fun onNoteClick(id: Long)
}
