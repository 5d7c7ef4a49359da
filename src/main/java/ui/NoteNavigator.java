/*
 * Carries out note-feature navigation for one hosting Fragment. Screen changes build NavDirections
 * through NoteDirections.FACTORY and call navigate on
 * androidx.navigation.fragment.a_2.a(fragment), while the other operations work with the
 * fragment's activity. Deletion takes two steps: showDeleteDialog shows a confirmation, and only
 * the delete button runs the DeleteRequest's action. goBack sends a back press and then reapplies
 * the primary window colour.
 */
package ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;

import app.dialog.DialogBuilder;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import deletion.DeleteRequest;

import kotlin.jvm.internal.Intrinsics;

import notes.NoteNavigation;

import theme.ThemeColors;

/**
 * Navigator for managing navigation within the Note feature.
 */
public final class NoteNavigator implements NoteNavigation {

    /**
     * Every navigation call and dialog is resolved from this fragment; requireHostActivity throws
     * if the fragment is not attached to an activity.
     */
    private final Fragment fragment;

    /**
     * Constructor.
     *
     * @param fragment Instance of the fragment.
     */
    public NoteNavigator(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /**
     * Opens the note detail screen by note ID.
     *
     * @param noteId Note ID.
     */
    @Override
    public void openNoteById(long noteId) {
        // The note id goes in NoteArgs' first slot, which is the only difference from
        // openNoteEditor, where it goes in the second.
        NavDirections noteById = NoteDirections.FACTORY.toNoteDetail(new NoteArgs(noteId, null, 2, null));
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(noteById);
    }

    /**
     * Requires the host activity.
     *
     * @return Host activity.
     */
    @Override
    public FragmentActivity requireHostActivity() {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        return requireActivity;
    }

    /**
     * Shows the delete note confirmation dialog.
     *
     * @param request Request to delete the note.
     */
    @Override
    public void showDeleteDialog(final DeleteRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The button labelled cancel runs onDismissClicked, which does nothing, and the one
        // labelled delete runs the request's action, so deletion happens only through that second
        // path.
        new DialogBuilder(this.fragment.getContext())
                .setMessageId(R.string.note_delete_confirmation_message)
                .setPositiveButton(R.string.cancel, (dialogInterface, i) -> onDismissClicked(dialogInterface, i))
                .setNegativeButton(R.string.delete, (dialogInterface, i) -> onDeleteConfirmed(request, dialogInterface, i))
                .show();
    }

    /**
     * Closes the current screen.
     */
    @Override
    public void closeScreen() {
        // Delegates to the interface's default implementation, passing this navigator.
        NoteNavigation.DefaultImpls.closeScreen(this);
    }

    /**
     * Returns to the previous screen.
     */
    @Override
    public void goBack() {
        // If D() yields null no back press is sent, but the colour step below still runs.
        androidx.activity.ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        // Reapplies the window_color_primary string resource through ThemeColors once the back
        // navigation has been requested.
        ThemeColors.apply(this.fragment.getContext(), this.fragment.getString(R.string.window_color_primary));
    }

    /**
     * Navigates to the notes screen.
     */
    @Override
    public void navigateToNotes() {
        NavDirections actionNavHistoryToIntro = NoteDirections.FACTORY.toNotesList();
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(actionNavHistoryToIntro);
    }

    /**
     * Navigates to the calibration screen.
     */
    @Override
    public void navigateToCalibration() {
        NavDirections actionNavHistoryToCalibrate = NoteDirections.FACTORY.toCalibration();
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(actionNavHistoryToCalibrate);
    }

    /**
     * Opens the note editor screen by note ID.
     *
     * @param noteId Note ID.
     */
    @Override
    public void openNoteEditor(long noteId) {
        // Same destination as openNoteById; only the NoteArgs slot holding the id differs.
        NavDirections augmentedNoteEditor = NoteDirections.FACTORY.toNoteDetail(new NoteArgs(null, noteId, 1, null));
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(augmentedNoteEditor);
    }

    /**
     * Handles the click on the dismiss button; nothing to do.
     */
    private static final void onDismissClicked(DialogInterface dialogInterface, int which) {
    }

    /**
     * Handles the deletion confirmation.
     *
     * @param request Request to delete the note.
     */
    private static final void onDeleteConfirmed(DeleteRequest request, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(request, "$request");
        // The deletion runs only after confirmation, and the dialog and button arguments are
        // ignored.
        request.getAction().execute();
    }
}
