/*
 * Lets the user rename a media item: navigateUp opens an input dialog prefilled with the current
 * title, and the text entered goes to renameAction together with the item's global id.
 */
package mediaactions;

import androidx.fragment.app.Fragment;

import com.zennotec.gaea.ui.media.MediaListItem;

import app.dialog.InputDialog;

import navigation.FragmentNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class RenameItemAction implements FragmentNavigator {
    private final MediaListItem.MediaItem item;
    private final Function2 renameAction;

    public RenameItemAction(MediaListItem.MediaItem item, Function2 renameAction) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(renameAction, "confirmationAction");
        this.item = item;
        this.renameAction = renameAction;
    }

    @Override
    public void navigateUp(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        String title = this.item.getTitle();
        showRenameDialog(fragment, title, newTitle -> rename(this, newTitle));
    }

    private void showRenameDialog(Fragment fragment, String title, InputDialog.InputListener listener) {
        InputDialog.create(fragment.requireContext(), 2132017510, title, listener).show();
    }

    private static void rename(RenameItemAction action, String newTitle) {
        Intrinsics.checkNotNullParameter(action, "this$0");
        // No check on the new title happens here; whatever the listener receives, empty or
        // unchanged, is forwarded.
        action.renameAction.invoke(action.item.getGlobalId(), newTitle);
    }
}
