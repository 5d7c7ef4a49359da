/*
 * Asks the user to confirm an action on a media item: navigateUp shows a titleless dialog whose
 * message includes the item's title, and the negative button runs confirmationAction with the
 * item's timestamp.
 */
package mediaactions;

import androidx.fragment.app.Fragment;

import com.zennotec.gaea.ui.media.MediaListItem;

import app.dialog.DialogBuilder;

import kotlin.Unit;

import navigation.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmItemAction implements FragmentNavigator {
    private final MediaListItem.MediaItem item;
    private final kotlin.jvm.functions.Function1 confirmationAction;

    public ConfirmItemAction(MediaListItem.MediaItem item, kotlin.jvm.functions.Function1 confirmationAction) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(confirmationAction, "confirmationAction");
        this.item = item;
        this.confirmationAction = confirmationAction;
    }

    @Override
    public void navigateUp(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        String title = this.item.getTitle();
        showConfirmDialog(fragment, title, () -> invokeConfirmAction(this));
    }

    private void showConfirmDialog(Fragment fragment, String title, kotlin.jvm.functions.Function0 confirmAction) {
        // Only a negative button is given, so that button is the sole path here that runs the
        // action.
        new DialogBuilder(fragment.requireContext())
            .setShowTitle(false)
            .setMessage(fragment.getString(2132017504, title))
            .setNegativeButton(2132017182, (dialog, which) -> {
                Intrinsics.checkNotNullParameter(confirmAction, "$confirmAction");
                confirmAction.invoke();
            })
            .show2();
    }

    private static Unit invokeConfirmAction(ConfirmItemAction action) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        // The callback receives the item's timestamp, not its global id; j_2.a is returned as the
        // lambda's result.
        action.confirmationAction.invoke(action.item.getTimestamp());
        return Unit.INSTANCE;
    }
}
