/*
 * An error callback that forwards each Throwable to NoteViewModel.logErrorsAdapter for the bound
 * view model.
 */
package com.zennotec.gaea.ui.note

internal class NoteViewModelOnSaveClicked2(private val receiver: NoteViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = logError(p1)

    fun logError(p0: Throwable) =
        NoteViewModel.logErrorsAdapter(receiver, p0)
}
