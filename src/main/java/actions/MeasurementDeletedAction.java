package actions;

import navigation.NavigationEventHandler;
import navigation.StatusNavigationEvent;

/** After the shown measurement is deleted: the screen goes back to its start. */
public final class MeasurementDeletedAction implements NavigationEventHandler<StatusNavigationEvent> {

    @Override
    public void applyTo(StatusNavigationEvent controller) {
        controller.closeAll();
    }
}
