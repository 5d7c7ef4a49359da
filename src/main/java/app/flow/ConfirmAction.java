/*
 * Holds a callback given by the caller. When applied to a ListNavigationEvent controller, it asks
 * the controller to show a confirmation wrapped around that callback.
 */
package app.flow;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import navigation.ListNavigationEvent;
import navigation.NavigationEventHandler;
import request.ConfirmationRequest;

public final class ConfirmAction implements NavigationEventHandler<ListNavigationEvent> {

    private final Function0<?> confirmationAction;

    public ConfirmAction(
            @NonNull final Function0<?> confirmationAction
    ) {
        this.confirmationAction = confirmationAction;
    }

    @Override
    public void applyTo(@NonNull ListNavigationEvent controller) {
        // A new ConfirmationRequest is built on every application, so one action instance can be
        // applied repeatedly.
        controller.showConfirmation(new ConfirmationRequest((Function0) confirmationAction));
    }

}
