/*
 * A callback that hands a possibly null note id to NoteViewModel.emitNoteIdAdapter for the bound
 * view model.
 */
package com.zennotec.gaea.ui.note

internal class NoteViewModelOnSaveClicked1(private val receiver: NoteViewModel) :
    Function1<Long?, Unit> {
    override fun invoke(p1: Long?) = navigateToPreviousPage2(p1)

    fun navigateToPreviousPage2(p0: Long?) =
        NoteViewModel.emitNoteIdAdapter(receiver, p0)
}
