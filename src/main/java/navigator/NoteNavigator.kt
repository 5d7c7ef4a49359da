/*
 * Lets the note screen's own methods serve as selection and delete-confirmation controllers
 * through default methods. Selecting an id goes back with it as the page, and confirmation
 * requests are rewrapped into the screen's own request types.
 */
package navigator

import dialog.ConfirmDialogRequest
import navigation.NoteDeleteConfirmationController
import navigation.SelectionNavigationEvent
import request.ConfirmRequest
import request.ConfirmationDialogRequest
import request.DeleteRequest

/** The note screen: leaves with the note's id, asks before leaving unsaved changes and before a delete. */
interface NoteNavigator : SelectionNavigationEvent, NoteDeleteConfirmationController {
    fun showToast()

    fun navigateBackWithPage(page: Long?)

    fun showConfirmation(request: ConfirmRequest)

    fun showDeleteDialog(request: DeleteRequest)

    /**
     * Empty by default, so an edit-done event does nothing unless an implementer overrides it.
     */
    fun notifyDone() {}

    /**
     * A null id is handed on unchanged.
     */
    override fun selectId(id: Long?) = navigateBackWithPage(id)

    override fun showConfirmationDialog(request: ConfirmationDialogRequest) =
        showConfirmation(ConfirmRequest(request.action))

    override fun showEditDone() = notifyDone()

    override fun showDialog(request: ConfirmDialogRequest) = showDeleteDialog(DeleteRequest(request.onConfirmed))
}
