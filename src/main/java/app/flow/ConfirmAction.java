package app.flow;

import androidx.annotation.NonNull;
import app.function.ValueSupplier;
import navigation.ListNavigationEvent;
import navigation.NavigationEventHandler;
import request.ConfirmationRequest;

public final class ConfirmAction implements NavigationEventHandler<ListNavigationEvent> {

    private final ValueSupplier<?> confirmationAction;

    public ConfirmAction(
            @NonNull final ValueSupplier<?> confirmationAction
    ) {
        this.confirmationAction = confirmationAction;
    }

    @Override
    public void applyTo(@NonNull ListNavigationEvent controller) {
        controller.showConfirmation(new ConfirmationRequest(confirmationAction));
    }

}
