/*
 * Asks the user to confirm an action on a media item: navigateUp shows a titleless dialog whose
 * message includes the item's title, and the negative button runs confirmationAction with the
 * item's timestamp.
 */
package mediaactions;

import androidx.fragment.app.Fragment;

import com.zennotec.gaea.ui.media.MediaListItem;

import app.dialog.DialogBuilder;

import i8.j_2;

import navigation.FragmentNavigator;

import u8.l_2;

public final class ConfirmItemAction implements FragmentNavigator {
    private final MediaListItem.MediaItem item;
    private final t8.l_2 confirmationAction;

    public ConfirmItemAction(MediaListItem.MediaItem item, t8.l_2 confirmationAction) {
        l_2.f(item, "item");
        l_2.f(confirmationAction, "confirmationAction");
        this.item = item;
        this.confirmationAction = confirmationAction;
    }

    @Override
    public void navigateUp(Fragment fragment) {
        l_2.f(fragment, "fragment");
        String title = this.item.getTitle();
        showConfirmDialog(fragment, title, () -> invokeConfirmAction(this));
    }

    private void showConfirmDialog(Fragment fragment, String title, t8.a_2 confirmAction) {
        // Only a negative button is given, so that button is the sole path here that runs the
        // action.
        new DialogBuilder(fragment.P1())
            .setShowTitle(false)
            .setMessage(fragment.l0(2132017504, title))
            .setNegativeButton(2132017182, (dialog, which) -> {
                l_2.f(confirmAction, "$confirmAction");
                confirmAction.c();
            })
            .show();
    }

    private static j_2 invokeConfirmAction(ConfirmItemAction action) {
        l_2.f(action, "this$0");
        // The callback receives the item's timestamp, not its global id; j_2.a is returned as the
        // lambda's result.
        action.confirmationAction.invoke(action.item.getTimestamp());
        return j_2.a;
    }
}
