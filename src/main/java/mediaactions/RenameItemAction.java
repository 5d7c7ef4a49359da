/*
 * Lets the user rename a media item: navigateUp opens an input dialog prefilled with the current
 * title, and the text entered goes to renameAction together with the item's global id.
 */
package mediaactions;

import androidx.fragment.app.Fragment;

import com.zennotec.gaea.ui.media.MediaListItem;

import app.dialog.InputDialog;

import navigation.FragmentNavigator;

import app.function.p_2;

import u8.l_2;

public final class RenameItemAction implements FragmentNavigator {
    private final MediaListItem.MediaItem item;
    private final p_2 renameAction;

    public RenameItemAction(MediaListItem.MediaItem item, p_2 renameAction) {
        l_2.f(item, "item");
        l_2.f(renameAction, "confirmationAction");
        this.item = item;
        this.renameAction = renameAction;
    }

    @Override
    public void navigateUp(Fragment fragment) {
        l_2.f(fragment, "fragment");
        String title = this.item.getTitle();
        showRenameDialog(fragment, title, newTitle -> rename(this, newTitle));
    }

    private void showRenameDialog(Fragment fragment, String title, InputDialog.InputListener listener) {
        InputDialog.create(fragment.P1(), 2132017510, title, listener).show();
    }

    private static void rename(RenameItemAction action, String newTitle) {
        l_2.f(action, "this$0");
        // No check on the new title happens here; whatever the listener receives, empty or
        // unchanged, is forwarded.
        action.renameAction.l(action.item.getGlobalId(), newTitle);
    }
}
