/*
 * Stateless handler for a ListNavigationEvent controller. Each time it is applied, it simply tells
 * that controller to refresh its list.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.ListNavigationEvent;
import navigation.NavigationEventHandler;

public final class RefreshListAction implements NavigationEventHandler<ListNavigationEvent> {

    @Override
    public void applyTo(@NonNull ListNavigationEvent controller) {
        controller.refreshList();
    }

}
