/*
 * Stateless handler for a PopupNavigationEvent controller. Each time it is applied, it simply
 * tells that controller to show its empty state.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;

public final class ShowEmptyAction implements NavigationEventHandler<PopupNavigationEvent> {

    @Override
    public void applyTo(@NonNull PopupNavigationEvent controller) {
        controller.showEmpty();
    }

}
