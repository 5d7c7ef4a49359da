/*
 * Bundles a retry callback and a cancel callback into a RetryRequest, then hands it together with
 * the captured error to showRetry on a PopupNavigationEvent controller.
 */
package app.flow;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;
import request.RetryRequest;

public final class ShowRetryAction implements NavigationEventHandler<PopupNavigationEvent> {

    private final Function0 retryAction;

    private final Function0 cancelAction;

    private final Throwable error;

    public ShowRetryAction(
            @NonNull final Function0 retryAction,
            @NonNull final Function0 cancelAction,
            @NonNull final Throwable error
    ) {
        this.retryAction = retryAction;
        this.cancelAction = cancelAction;
        this.error = error;
    }

    @Override
    public void applyTo(@NonNull PopupNavigationEvent controller) {
        // The error is passed as a separate argument and is not placed in the request. A new
        // RetryRequest is built on each application.
        controller.showRetry(new RetryRequest(retryAction, cancelAction), error);
    }

}
