/*
 * A function object that passes each GalleryImageCollection it is invoked with to the receiver
 * NoteState's loadNote.
 */
package com.zennotec.gaea.ui.note

import app.gallery.model.GalleryImageCollection
import app.note.image.NoteState

internal class NoteViewModelMonitorNote1(private val receiver: NoteState) :
    Function1<GalleryImageCollection, Unit> {
    override fun invoke(p1: GalleryImageCollection) = updateNote2(p1)

    fun updateNote2(p0: GalleryImageCollection) =
        receiver.loadNote(p0)
}
