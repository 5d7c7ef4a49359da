/*
 * Shows a delete confirmation dialog through the controller and runs the stored action once the
 * user confirms.
 */
package com.zennotec.gaea.ui.navigation.event

import dialog.ConfirmDialogRequest
import navigation.NoteDeleteConfirmationController as DeleteConfirmationController
import navigation.NavigationEvent
import navigation.NavigationEventHandler

class DisplayDeleteConfirmationEvent(private val confirmationAction: () -> Unit) :
    NavigationEventHandler<NavigationEvent> {

    /**
     * The event must itself be the controller; any other event makes the cast throw
     * ClassCastException.
     */
    override fun triggerEvent(event: NavigationEvent) = showDialog(event as DeleteConfirmationController)

    fun showDialog(controller: DeleteConfirmationController) {
        controller.showDialog(ConfirmDialogRequest(::onDialogConfirmed))
    }

    private fun onDialogConfirmed() {
        confirmationAction()
    }
}
