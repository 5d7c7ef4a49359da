/*
 * Holds a model lookup key that carries either a numeric id or a UUID. Each public constructor
 * sets one of them and leaves the other null.
 */
package device.medium;

import java.util.UUID;

public final class ModelKey {
    private final Long longId;
    private final UUID modelUuid;

    private ModelKey(Long longId, UUID modelUuid) {
        this.longId = longId;
        this.modelUuid = modelUuid;
    }

    public ModelKey(long id) {
        this(id, null);
    }

    public ModelKey(UUID modelUuid) {
        this(null, modelUuid);
    }

    public final UUID getModelUuid() {
        return modelUuid;
    }

    public final Long getLongId() {
        return longId;
    }
}
