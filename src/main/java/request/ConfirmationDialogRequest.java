package request;

import kotlin.jvm.functions.Function0;

/** A confirmation dialog's request: the action that runs when the person confirms. */
public final class ConfirmationDialogRequest {
    private final Function0<?> action;

    public ConfirmationDialogRequest(Function0<?> action) {
        this.action = action;
    }

    public Function0<?> getAction() {
        return action;
    }
}
