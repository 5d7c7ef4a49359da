package com.zennotec.gaea.ui.note

import domain.Note
import app.note.image.NoteState

internal class NoteViewModelMonitorNote1(private val receiver: NoteState) :
    Function1<Note, Unit> {
    override fun invoke(p1: Note) = updateNote2(p1)

    fun updateNote2(p0: Note) =
        receiver.updateNote(p0)
}
