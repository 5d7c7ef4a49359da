/*
 * Wraps a callback given by the caller in a ConfirmationDialogRequest and asks a
 * SelectionNavigationEvent controller to show the confirmation dialog built from it.
 */
package app.flow;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import navigation.NavigationEventHandler;
import navigation.SelectionNavigationEvent;
import request.ConfirmationDialogRequest;

public final class ShowConfirmationAction implements NavigationEventHandler<SelectionNavigationEvent> {

    private final Function0<?> confirmationAction;

    public ShowConfirmationAction(
            @NonNull final Function0<?> confirmationAction
    ) {
        this.confirmationAction = confirmationAction;
    }

    @Override
    public void applyTo(@NonNull final SelectionNavigationEvent controller) {
        // A new request object is created on each application, but the wrapped callback is always
        // the one given to the constructor.
        controller.showConfirmationDialog(new ConfirmationDialogRequest(confirmationAction));
    }

}
