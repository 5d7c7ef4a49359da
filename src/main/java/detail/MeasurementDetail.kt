package detail

/** The measurement detail panel's own buttons. */
interface MeasurementDetail {
    fun onBackClicked()
    fun onAddNoteClicked()
}
