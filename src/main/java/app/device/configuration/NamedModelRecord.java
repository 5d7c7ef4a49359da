/*
 * Media identifiers built from three values read from the device: name, model id and base id. The
 * constructor rejects null for each one. The getters return them unchanged, with the model id as
 * the media UUID and the base id as the base media UUID.
 */
package app.device.configuration;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class NamedModelRecord implements MediaIdentifiers {
    private final UUID baseId;
    private final String name;
    private final UUID modelId;

    NamedModelRecord(String name, UUID modelId, UUID baseId) {
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNull(modelId);
        Intrinsics.checkNotNull(baseId);
        this.name = name;
        this.modelId = modelId;
        this.baseId = baseId;
    }

    @Override
    public UUID getBaseMediaUuid() {
        return this.baseId;
    }

    @Override
    public String getMediaName() {
        return this.name;
    }

    @Override
    public UUID getMediaUuid() {
        return this.modelId;
    }
}
