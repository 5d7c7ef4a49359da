package app.flow;

import androidx.annotation.NonNull;
import app.function.OneArgFunction;
import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;
import request.RenameRequest;

public final class ShowRenameAction implements NavigationEventHandler<PopupNavigationEvent> {

    private final String currentName;

    private final OneArgFunction confirmationAction;

    public ShowRenameAction(
            @NonNull final String currentName,
            @NonNull final OneArgFunction confirmationAction
    ) {
        this.currentName = currentName;
        this.confirmationAction = confirmationAction;
    }

    @Override
    public void applyTo(@NonNull final PopupNavigationEvent controller) {
        controller.showRename(new RenameRequest(currentName, confirmationAction));
    }

}
