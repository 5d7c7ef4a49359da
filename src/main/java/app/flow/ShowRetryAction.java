package app.flow;

import androidx.annotation.NonNull;
import app.function.ValueSupplier;
import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;
import request.RetryRequest;

public final class ShowRetryAction implements NavigationEventHandler<PopupNavigationEvent> {

    private final ValueSupplier retryAction;

    private final ValueSupplier cancelAction;

    private final Throwable error;

    public ShowRetryAction(
            @NonNull final ValueSupplier retryAction,
            @NonNull final ValueSupplier cancelAction,
            @NonNull final Throwable error
    ) {
        this.retryAction = retryAction;
        this.cancelAction = cancelAction;
        this.error = error;
    }

    @Override
    public void applyTo(@NonNull PopupNavigationEvent controller) {
        controller.showRetry(new RetryRequest(retryAction, cancelAction), error);
    }

}
