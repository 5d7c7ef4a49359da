/*
 * Stateless handler for a PopupNavigationEvent controller. Each time it is applied, it simply
 * tells that controller to hide the error.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;

public final class HideErrorAction implements NavigationEventHandler<PopupNavigationEvent> {

    @Override
    public void applyTo(@NonNull PopupNavigationEvent controller) {
        controller.hideError();
    }

}
