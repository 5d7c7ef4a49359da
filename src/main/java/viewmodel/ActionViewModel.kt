package viewmodel

import androidx.lifecycle.LiveData
import app.gallery.model.GalleryImageCollection

/** The note panel of a measurement: its note and the names in it, opening the note or adding one. */
interface ActionViewModel {
    val note: LiveData<GalleryImageCollection>
    val noteNames: LiveData<Collection<String>>
    fun openNoteList()
    fun openNotes()
}
