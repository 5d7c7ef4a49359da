/*
 * Shows a note delete confirmation dialog via the controller; the confirm callback points back to
 * this handler, so the stored action runs only on confirmation.
 */
package com.zennotec.gaea.ui.navigation.event

import dialog.ConfirmDialogRequest
import navigation.NavigationEvent
import navigation.NavigationEventHandler
import navigation.NoteDeleteConfirmationController

class DisplayDeleteNoteConfirmationEvent(private val confirmationAction: () -> Unit) :
    NavigationEventHandler<NoteDeleteConfirmationController> {

    /**
     * Throws ClassCastException if the event is not a NoteDeleteConfirmationController.
     */
    override fun triggerEvent(event: NavigationEvent) =
        showDialog(event as NoteDeleteConfirmationController)

    fun showDialog(controller: NoteDeleteConfirmationController) {
        controller.showDialog(ConfirmDialogRequest(::onDialogConfirmed))
    }

    private fun onDialogConfirmed() {
        confirmationAction()
    }
}
