package request;

import kotlin.jvm.functions.Function0;

/** A question to confirm: the action that runs when the person confirms. */
public final class ConfirmRequest {
    private final Function0<?> action;

    public ConfirmRequest(Function0<?> action) {
        this.action = action;
    }

    public Function0<?> action() {
        return action;
    }
}
