/*
 * Captures an id when constructed and passes it to selectId on a SelectionNavigationEvent
 * controller when applied.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.SelectionNavigationEvent;

public final class SelectIdAction implements NavigationEventHandler<SelectionNavigationEvent> {

    /**
     * A boxed Long with no null check, so a null id is passed on unchanged.
     */
    private final Long id;

    public SelectIdAction(
            final Long id
    ) {
        this.id = id;
    }

    @Override
    public void applyTo(@NonNull final SelectionNavigationEvent controller) {
        controller.selectId(id);
    }

}
