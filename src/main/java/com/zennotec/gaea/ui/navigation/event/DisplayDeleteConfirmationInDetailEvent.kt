/*
 * Asks a NoteDetailController to show a confirmation dialog and runs the stored action only if the
 * user confirms.
 */
package com.zennotec.gaea.ui.navigation.event

import dialog.ConfirmDialogRequest
import navigation.NavigationEvent
import navigation.NavigationEventHandler
import navigation.NoteDetailController

class DisplayDeleteConfirmationInDetailEvent(private val confirmationAction: () -> Unit) :
    NavigationEventHandler<NavigationEvent> {

    /**
     * An event that is not a NoteDetailController fails the cast with ClassCastException.
     */
    override fun triggerEvent(event: NavigationEvent) = showDialog(event as NoteDetailController)

    fun showDialog(controller: NoteDetailController) {
        controller.showDialog(ConfirmDialogRequest(::onDialogConfirmed))
    }

    private fun onDialogConfirmed() {
        confirmationAction()
    }
}
