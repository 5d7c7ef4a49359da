/*
 * Media identifiers for a device whose model id is the nil UUID. The record keeps the given model
 * id, reports an empty name and uses the nil UUID as its base id. ModelIdReader returns it without
 * any further device reads.
 */
package app.device.configuration;

import app.extensions.RxExtensionsKt;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyNameModelRecord implements MediaIdentifiers {
    private final UUID baseId;
    private final String name = "";
    private final UUID modelId;

    EmptyNameModelRecord(UUID modelId) {
        Intrinsics.checkNotNull(modelId);
        this.modelId = modelId;
        this.baseId = RxExtensionsKt.getNilUuid();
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
