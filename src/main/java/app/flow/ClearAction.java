/*
 * Stateless navigation handler that, whenever it is applied, tells the given NavigationEvent
 * controller to clear.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEvent;
import navigation.NavigationEventHandler;

public final class ClearAction implements NavigationEventHandler<NavigationEvent> {

    @Override
    public void applyTo(@NonNull NavigationEvent controller) {
        controller.clear();
    }

}
