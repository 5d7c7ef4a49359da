/*
 * Captures four display values when constructed and passes them unchanged, in the same order, to
 * showMessage on a MessageNavigationEvent controller when applied. None of the values is checked.
 */
package app.flow;

import androidx.annotation.NonNull;
import navigation.MessageNavigationEvent;
import navigation.NavigationEventHandler;

public final class ShowMessageAction implements NavigationEventHandler<MessageNavigationEvent> {

    private final String title;

    private final String message;

    /**
     * Boxed, so null can be passed here and will be forwarded as null.
     */
    private final Integer iconRes;

    /**
     * A primitive int, so unlike iconRes it can never be null.
     */
    private final int defaultLabel;

    public ShowMessageAction(
            final String title,
            final String message,
            final Integer iconRes,
            final int defaultLabel
    ) {
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.defaultLabel = defaultLabel;
    }

    @Override
    public void applyTo(
            @NonNull final MessageNavigationEvent controller
    ) {
        controller.showMessage(
                title,
                message,
                iconRes,
                defaultLabel
        );
    }

}
