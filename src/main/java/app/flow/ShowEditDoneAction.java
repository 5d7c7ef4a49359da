/*
 * Stateless handler for a SelectionNavigationEvent controller. Each time it is applied, it simply
 * tells that controller to show its edit-done state.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.SelectionNavigationEvent;

public final class ShowEditDoneAction implements NavigationEventHandler<SelectionNavigationEvent> {

    @Override
    public void applyTo(@NonNull SelectionNavigationEvent controller) {
        controller.showEditDone();
    }

}
