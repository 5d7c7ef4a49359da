package noterequests

import app.gallery.model.GalleryImageCollection
import io.reactivex.Flowable

data class NoteRequest(val measurementId: Long)

/** The note attached to a measurement, as it changes. */
interface MeasurementNoteUseCase {
    fun execute(request: NoteRequest): Flowable<GalleryImageCollection>
}
