/*
 * Captures an error when constructed and passes it to showError on a StatusNavigationEvent
 * controller when applied.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.StatusNavigationEvent;

public final class ShowErrorAction implements NavigationEventHandler<StatusNavigationEvent> {

    private final Throwable error;

    /**
     * The parameter is not annotated and is stored without a check, so a null error reaches
     * showError unchanged.
     */
    public ShowErrorAction(Throwable error) {
        this.error = error;
    }

    @Override
    public void applyTo(@NonNull StatusNavigationEvent controller) {
        controller.showError(error);
    }

}
