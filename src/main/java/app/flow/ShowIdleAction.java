/*
 * Stateless handler for a ListNavigationEvent controller. Each time it is applied, it simply tells
 * that controller to show its idle state.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.ListNavigationEvent;
import navigation.NavigationEventHandler;

public final class ShowIdleAction implements NavigationEventHandler<ListNavigationEvent> {

    @Override
    public void applyTo(@NonNull ListNavigationEvent controller) {
        controller.showIdle();
    }

}
