package app.flow;

import androidx.annotation.NonNull;
import app.function.ValueSupplier;
import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;

public final class ShowCancelledAction implements NavigationEventHandler<PopupNavigationEvent> {

    private final ValueSupplier onCancelled;

    public ShowCancelledAction(
            @NonNull final ValueSupplier onCancelled
    ) {
        this.onCancelled = onCancelled;
    }

    @Override
    public void applyTo(@NonNull PopupNavigationEvent controller) {
        controller.showCancelled(onCancelled);
    }

}
