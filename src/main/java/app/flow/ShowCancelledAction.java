/*
 * Keeps a callback given at construction and hands it to showCancelled on a PopupNavigationEvent
 * controller. The same callback object is passed on every application, so repeated use shares it.
 */
package app.flow;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;

public final class ShowCancelledAction implements NavigationEventHandler<PopupNavigationEvent> {

    private final Function0 onCancelled;

    public ShowCancelledAction(
            @NonNull final Function0 onCancelled
    ) {
        this.onCancelled = onCancelled;
    }

    @Override
    public void applyTo(@NonNull PopupNavigationEvent controller) {
        controller.showCancelled(onCancelled);
    }

}
