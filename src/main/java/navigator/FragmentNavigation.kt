/*
 * Drives a measurement detail fragment from its view model's note and panel events through the
 * fragment's navigation controller. Adding a note opens the note screen with only a measurement
 * id; editing opens it with only a note id. Closing the panel and dismissing all both pop one
 * back-stack entry, while returning to start navigates home.
 */
package navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.injection.HistoryNavigationDirections
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zennotec.gaea.ui.navigation.argument.NoteArgs
import dialog.ConfirmDialogRequest
import navigation.NoteDetailController
import navigation.PanelNavigationEvent

/** A measurement's detail screen as its view model's events drive it: the note screen, the delete confirmation, leaving. */
class FragmentNavigation(private val fragment: Fragment) : NoteDetailController, PanelNavigationEvent {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun getHostActivity(): FragmentActivity = fragment.requireActivity()

    override fun showAddNoteActivity(measurementId: Long) =
        fragment.findNavController().navigate(HistoryNavigationDirections.toNoteDetail(NoteArgs(null, measurementId)))

    override fun showEditNoteActivity(noteId: Long) =
        fragment.findNavController().navigate(HistoryNavigationDirections.toNoteDetail(NoteArgs(noteId, null)))

    /**
     * The negative button only closes the dialog; the positive one runs the request's callback.
     */
    override fun showDialog(request: ConfirmDialogRequest) {
        MaterialAlertDialogBuilder(fragment.requireContext()).setMessage(2132017302).setNegativeButton(2132017181) { _, _ -> }
            .setPositiveButton(2132017182) { _, _ -> request.onConfirmed() }.show()
    }

    override fun closePanel() {
        fragment.findNavController().popBackStack()
    }

    /**
     * Same as closePanel: a single pop, so only the top destination leaves.
     */
    override fun dismissAll() {
        fragment.findNavController().popBackStack()
    }

    override fun returnToStart() = fragment.findNavController().navigate(HistoryNavigationDirections.toHome())
}
