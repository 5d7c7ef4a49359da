/*
 * Stateless handler for a PopupNavigationEvent controller. Each time it is applied, it simply
 * tells that controller to dismiss its dialog.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;

public final class DismissDialogAction implements NavigationEventHandler<PopupNavigationEvent> {

    @Override
    public void applyTo(@NonNull PopupNavigationEvent controller) {
        controller.dismissDialog();
    }

}
