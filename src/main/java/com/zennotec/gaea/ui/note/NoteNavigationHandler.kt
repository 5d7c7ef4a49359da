/*
 * Implements NoteNavigator for a NoteFragment. It shows an error toast and prompts built with
 * DialogBuilder, and it pops the back stack, optionally passing the chosen page back to the
 * previous screen as a fragment result. Dialog buttons call private helpers that invoke the lambda
 * carried by the request, so that action runs only after the user confirms.
 */
package com.zennotec.gaea.ui.note

import android.content.DialogInterface
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.navigation.argument.NoteArgs
import app.dialog.DialogBuilder
import navigator.NoteNavigator
import request.ConfirmRequest
import request.DeleteRequest
import util.ToastHelper

class NoteNavigationHandler(private val fragment: NoteFragment) : NoteNavigator {

    override fun showToast() =
        ToastHelper.show(fragment.context, fragment.getString(R.string.system_unknown_error))

    /**
     * When page is non-null, the fragment's own NoteArgs is copied with page as its first property
     * and posted under NoteArgs.RESULT_KEY. If page is null or the fragment has no arguments
     * bundle, no result is set.
     */
    override fun navigateBackWithPage(page: Long?) {
        page?.let {
            fragment.arguments?.let { bundle -> NoteFragmentArgs.fromBundle(bundle) }
                ?.noteArgs?.copy(it)?.toBundle()?.let { args ->
                    fragment.setFragmentResult(
                        NoteArgs.RESULT_KEY, args)
                }
        }

        // The pop runs in every case, after any result has been set.
        fragment.findNavController().popBackStack()
    }

    override fun getHostActivity() = fragment.requireActivity()

    /**
     * request.action() is read now, but the lambda it returns runs only when yes is pressed.
     */
    override fun showConfirmation(request: ConfirmRequest) = showConfirmDialog(request.action())

    override fun showDeleteDialog(request: DeleteRequest) {
        DialogBuilder(fragment.context)
            .setTitleId(R.string.note_delete_message)
            .setNegativeButton(R.string.general_cancel, ::ignoreDialogClick)
            .setPositiveButton(R.string.general_ok) { _, _ ->
                confirmRequest(request)
            }
            .show2()
    }

    override fun notifyDone() = super.notifyDone()

    private fun showConfirmDialog(action: () -> Any?) {
        DialogBuilder(fragment.context)
            .setCancelable(false)
            .setTitleId(R.string.note_delete_confirm_title)
            .setPositiveButton(R.string.general_yes) { _, _ ->
                runConfirmation(action)
            }
            .setNeutralButton(R.string.general_no)
            .show2()
    }

    // The cancel button only dismisses the dialog.
    private fun ignoreDialogClick(di: DialogInterface?, which: Int) {}

    private fun confirmRequest(request: DeleteRequest) {
        request.action().invoke()
    }

    private fun runConfirmation(action: () -> Any?) {
        action()
    }
}
