/*
 * Stateless handler for a RequestNavigationEvent controller. Each time it is applied, it simply
 * tells that controller to show loading.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.RequestNavigationEvent;

public final class ShowLoadingAction implements NavigationEventHandler<RequestNavigationEvent> {

    @Override
    public void applyTo(@NonNull RequestNavigationEvent controller) {
        controller.showLoading();
    }

}
