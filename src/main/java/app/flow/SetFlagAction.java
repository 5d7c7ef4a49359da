/*
 * Captures a boolean when constructed. When applied to a ListNavigationEvent controller, it calls
 * setFlag with exactly that value, so true enables and false disables.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.ListNavigationEvent;
import navigation.NavigationEventHandler;

public final class SetFlagAction implements NavigationEventHandler<ListNavigationEvent> {

    private final boolean enabled;

    public SetFlagAction(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void applyTo(@NonNull ListNavigationEvent controller) {
        controller.setFlag(enabled);
    }

}
