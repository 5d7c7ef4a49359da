/*
 * Pairs a float value with an ordinal position and turns the pair into a CoefficientEntity under a
 * given parent id. Equality is by value and ordinal.
 */
package app.calibration2;

import app.entity.CoefficientEntity;

public final class CurvePointRequest {
    private final int ordinal;
    private final float value;

    public CurvePointRequest(float value, int ordinal) {
        this.value = value;
        this.ordinal = ordinal;
    }

    /**
     * Builds the entity with a null id, the given parentId, this value and this ordinal, and false
     * as the last argument.
     */
    public final CoefficientEntity toCoefficient(long parentId) {
        return new CoefficientEntity((Long) null, parentId, this.value, this.ordinal, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurvePointRequest)) {
            return false;
        }
        CurvePointRequest curvePointRequest = (CurvePointRequest) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and treats 0.0f as different from
        // -0.0f.
        return Float.compare(this.value, curvePointRequest.value) == 0 && this.ordinal == curvePointRequest.ordinal;
    }

    public int hashCode() {
        // For example, value 0.0f has bits 0, so with ordinal 2 the hash is 0 * 31 + 2 = 2.
        return (Float.floatToIntBits(this.value) * 31) + this.ordinal;
    }

    public String toString() {
        return "InsertCoefficientEntity(value=" + this.value + ", ordinal=" + this.ordinal + ")";
    }
}
