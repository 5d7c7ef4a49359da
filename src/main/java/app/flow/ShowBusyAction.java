/*
 * Stateless handler for a StatusNavigationEvent controller. Each time it is applied, it simply
 * tells that controller to show its busy state.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.StatusNavigationEvent;

public final class ShowBusyAction implements NavigationEventHandler<StatusNavigationEvent> {

    @Override
    public void applyTo(@NonNull StatusNavigationEvent controller) {
        controller.showBusy();
    }

}
