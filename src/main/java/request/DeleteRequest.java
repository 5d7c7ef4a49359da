package request;

import kotlin.jvm.functions.Function0;

/** A deletion to confirm: the action that deletes when the person confirms. */
public final class DeleteRequest {
    private final Function0<?> action;

    public DeleteRequest(Function0<?> action) {
        this.action = action;
    }

    public Function0<?> action() {
        return action;
    }
}
