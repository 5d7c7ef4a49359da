/*
 * Immutable coefficient value tied to a model configuration id, placed by an ordinal and carrying
 * a deleted flag. Equality and hashing span every field, and the float value is compared bitwise
 * so the two stay consistent.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Database model of coefficient.
 */
public final class CoefficientEntity {

    private final Long id;
    private final long modelConfigurationId;
    /**
     * equals compares this with Float.compare and hashCode uses floatToIntBits, so the two agree.
     * NaN equals NaN, while 0.0f and -0.0f are unequal and hash differently.
     */
    private final float  value;
    private final int ordinal;
    /**
     * Part of equality, so a deleted row and a live row with otherwise equal fields never compare
     * equal.
     */
    private final boolean deleted;


    public CoefficientEntity(Long id, long modelConfigurationId, float value, int ordinal, boolean deleted) {
        this.id = id;
        this.modelConfigurationId = modelConfigurationId;
        this.value = value;
        this.ordinal = ordinal;
        this.deleted = deleted;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }
    public final Long getId() {
        return this.id;
    }

    public final long getModelConfigurationId() {
        return this.modelConfigurationId;
    }

    public final int getOrdinal() {
        return this.ordinal;
    }

    public final float getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CoefficientEntity)) {
            return false;
        } else {
            CoefficientEntity entity = (CoefficientEntity)o;
            // A null id equals only another null id, so unsaved coefficients are told apart by
            // their remaining fields alone.
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (this.modelConfigurationId != entity.modelConfigurationId) {
                return false;
            } else if (Float.compare(this.value, entity.value) != 0) {
                return false;
            } else if (this.ordinal != entity.ordinal) {
                return false;
            } else if (this.deleted != entity.deleted) {
                return false;
            } else {
                return true;
            }
        }

    }

    public int hashCode() {
        int result = this.id == null?0:this.id.hashCode();
        result = result * 31 + Long.hashCode(this.modelConfigurationId);
        // floatToIntBits maps every NaN bit pattern to one value, which matches Float.compare
        // treating all NaNs as equal.
        result = result * 31 + Float.floatToIntBits(this.value);
        result = result * 31 + Integer.hashCode(this.ordinal);
        result = result * 31 + Boolean.hashCode(this.deleted);
        return result;
    }

    public String toString() {
        return "CoefficientEntity(id=" + this.id + ", modelConfigurationId=" + this.modelConfigurationId + ", value=" + this.value + ", ordinal=" + this.ordinal + ", deleted=" + this.deleted + ")";
    }


}
