package navigation;

import dialog.UnpairDialogRequest;

/** A screen that asks before a device is unpaired. */
public interface UnpairConfirmationController extends NavigationEvent {
    void showUnpairDialog(UnpairDialogRequest request);
}
