/*
 * A no-argument callback that runs NoteViewModel.deleteNoteRef for the bound view model.
 */
package com.zennotec.gaea.ui.note

internal class NoteViewModelOnDeleteClicked1(private val receiver: NoteViewModel) :
    Function0<Unit> {
    override fun invoke() = deleteNote2()

    fun deleteNote2() =
        NoteViewModel.deleteNoteRef(receiver)
}
