/*
 * Holds a SubmitRequest given at construction and passes that same object to submitRequest on a
 * RequestNavigationEvent controller each time it is applied.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.NavigationEventHandler;
import navigation.RequestNavigationEvent;
import request.SubmitRequest;

public final class SubmitRequestAction implements NavigationEventHandler<RequestNavigationEvent> {

    private final SubmitRequest request;

    public SubmitRequestAction(
            @NonNull final SubmitRequest request
    ) {
        this.request = request;
    }

    @Override
    public void applyTo(@NonNull RequestNavigationEvent controller) {
        controller.submitRequest(request);
    }

}
