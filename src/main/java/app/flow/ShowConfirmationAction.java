package app.flow;

import androidx.annotation.NonNull;
import app.function.ValueSupplier;
import navigation.NavigationEventHandler;
import navigation.SelectionNavigationEvent;
import request.ConfirmationDialogRequest;

public final class ShowConfirmationAction implements NavigationEventHandler<SelectionNavigationEvent> {

    private final ValueSupplier<?> confirmationAction;

    public ShowConfirmationAction(
            @NonNull final ValueSupplier<?> confirmationAction
    ) {
        this.confirmationAction = confirmationAction;
    }

    @Override
    public void applyTo(@NonNull final SelectionNavigationEvent controller) {
        controller.showConfirmationDialog(new ConfirmationDialogRequest(confirmationAction));
    }

}
