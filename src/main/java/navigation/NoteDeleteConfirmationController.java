package navigation;

import dialog.ConfirmDialogRequest;

/** A screen that asks before a note is deleted. */
public interface NoteDeleteConfirmationController extends NavigationEvent {
    void showDialog(ConfirmDialogRequest request);
}
