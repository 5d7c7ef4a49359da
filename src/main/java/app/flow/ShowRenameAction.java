/*
 * Pairs the current name with a one-argument callback in a RenameRequest, then asks a
 * PopupNavigationEvent controller to show the rename prompt from that request.
 */
package app.flow;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;
import request.RenameRequest;

public final class ShowRenameAction implements NavigationEventHandler<PopupNavigationEvent> {

    private final String currentName;

    private final Function1 confirmationAction;

    public ShowRenameAction(
            @NonNull final String currentName,
            @NonNull final Function1 confirmationAction
    ) {
        this.currentName = currentName;
        this.confirmationAction = confirmationAction;
    }

    @Override
    public void applyTo(@NonNull final PopupNavigationEvent controller) {
        // A new RenameRequest is built on each application from the same stored name and callback.
        controller.showRename(new RenameRequest(currentName, confirmationAction));
    }

}
