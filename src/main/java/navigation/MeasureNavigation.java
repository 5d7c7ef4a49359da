/*
 * Adapts the measure screen's own navigator methods to the status, note-detail and note-delete
 * controllers through default methods, so an implementer writes only the screen-specific ones.
 * Status events map onto dialogs and messages: busy shows a toast, offline shows the error
 * message, and success and close-all dismiss the dialog. A new note opens the measurement note
 * screen, and an existing note opens the note screen.
 */
package navigation;

import androidx.fragment.app.FragmentActivity;

import dialog.ConfirmDialogRequest;
import request.ConfirmationRequest;

/** The measure screen's navigator: the info pages, the note screen, confirmations and a measurement's state. */
public interface MeasureNavigation extends StatusNavigationEvent, NoteDeleteConfirmationController, NoteDetailController {
    void navigateToNote(long id);

    FragmentActivity requireActivity();

    void showDeleteConfirmation(ConfirmationRequest request);

    void navigateToHome();

    void dismissDialog();

    void showErrorMessage();

    void navigateToMoistureInfo();

    void navigateToNutrientInfo();

    void showToast();

    void navigateToConfirmation();

    void showError(Throwable th);

    void navigateToMeasurementNote(long id);

    @Override
    default FragmentActivity getHostActivity() {
        return requireActivity();
    }

    @Override
    default void closeAll() {
        dismissDialog();
    }

    @Override
    default void showBusy() {
        showToast();
    }

    @Override
    default void showOffline() {
        showErrorMessage();
    }

    @Override
    default void showSuccess() {
        dismissDialog();
    }

    @Override
    default void showDialog(ConfirmDialogRequest request) {
        // Only the confirmation callback is carried over into the delete confirmation.
        showDeleteConfirmation(new ConfirmationRequest(request.getOnConfirmed()));
    }

    @Override
    default void showAddNoteActivity(long measurementId) {
        // A new note takes the measurement-note route keyed by measurement id. An edit takes
        // navigateToNote, keyed by note id.
        navigateToMeasurementNote(measurementId);
    }

    @Override
    default void showEditNoteActivity(long noteId) {
        navigateToNote(noteId);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Nothing stays open on the measure screen: the dialogs close themselves. */
        public static void dismissDialog(MeasureNavigation navigation) {
            // This only hides the soft keyboard of the focused view; it closes no dialog itself.
            NavigationEvent.DefaultImpls.clear(navigation);
        }
    }
}
