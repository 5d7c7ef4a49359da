/*
 * Stateless handler for a PanelNavigationEvent controller. Each time it is applied, it simply
 * tells that controller to dismiss everything.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.PanelNavigationEvent;

public final class DismissAllAction implements NavigationEventHandler<PanelNavigationEvent> {

    @Override
    public void applyTo(@NonNull PanelNavigationEvent controller) {
        controller.dismissAll();
    }

}
