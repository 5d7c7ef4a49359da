package viewmodel

import androidx.lifecycle.LiveData
import app.gallery.model.GalleryImageCollection

/** What the measure screen's note and retry controls do. */
interface MeasureActions {
    fun navigateToNote()
    fun retryMeasurement()
    fun resetMeasurement()
    fun noteAction()
    fun getLiveNote(): LiveData<GalleryImageCollection>
    fun getActionState(): LiveData<Any>
}
