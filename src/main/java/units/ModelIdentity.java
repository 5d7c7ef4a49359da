package units;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies a model by its global ID, model ID and name.
 */
public final class ModelIdentity implements Named {
    private final UUID modelGlobalId;
    private final long modelId;
    private final String modelName;

    /**
     * Creates a ModelIdentity with the given global ID, model ID, and model name.
     *
     * @param modelGlobalId The global unique identifier for the model
     * @param modelId The model ID
     * @param modelName The name of the model
     */
    public ModelIdentity(UUID modelGlobalId, long modelId, String modelName) {
        Intrinsics.checkNotNullParameter(modelGlobalId, "modelGlobalId");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        this.modelGlobalId = modelGlobalId;
        this.modelId = modelId;
        this.modelName = modelName;
    }

    /** @return The global unique identifier for the model */
    public UUID getModelGlobalId() {
        return modelGlobalId;
    }

    /** @return The model name */
    @Override
    public String getName() {
        return modelName;
    }
}
