/*
 * Holds a model id and an ordinal and turns them into a VariableEntity under a parent id.
 */
package app.calibration2;

import app.entity.VariableEntity;

public final class CurveRequest {
    private final int ordinal;
    private final long modelId;

    public CurveRequest(long modelId, int ordinal) {
        this.modelId = modelId;
        this.ordinal = ordinal;
    }

    /**
     * The entity gets a null id, then modelId, then parentId, then ordinal.
     */
    public final VariableEntity toVariable(long parentId) {
        return new VariableEntity((Long) null, this.modelId, parentId, this.ordinal);
    }
}
