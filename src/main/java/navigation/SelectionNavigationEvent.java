package navigation;

import request.ConfirmationDialogRequest;

/** A screen that leaves with a chosen id, asks before leaving unsaved changes and tells when an edit is done. */
public interface SelectionNavigationEvent extends NavigationEvent {
    void selectId(Long id);

    void showConfirmationDialog(ConfirmationDialogRequest request);

    void showEditDone();
}
