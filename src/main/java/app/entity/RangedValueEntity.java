/*
 * Holds one ranged value as an immutable record: a nullable id, a measurementId, a float value,
 * optional min and max bounds, and typeId and statusId longs. The constructor stores its arguments
 * as given. It does not require min ≤ max or that value lies between them, and either bound may be
 * null. New variants come from copy or copy$default, and equals and hashCode cover all seven
 * fields in the same order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class RangedValueEntity {
    private final Long id;
    private final long measurementId;
    private final float value;
    /**
     * min and max are boxed Float so either bound can be absent; value is a primitive and always
     * present.
     */
    private final Float min;
    private final Float max;
    private final long typeId;
    private final long statusId;

    public RangedValueEntity(Long id, long measurementId, float value, Float min, Float max, long typeId, long statusId) {
        this.id = id;
        this.measurementId = measurementId;
        this.value = value;
        this.min = min;
        this.max = max;
        this.typeId = typeId;
        this.statusId = statusId;
    }

    // Each set bit in mask keeps the matching value of source instead of the argument.
    public static RangedValueEntity copy$default(RangedValueEntity source, Long id, long measurementId, float value, Float min, Float max, long typeId, long statusId, int mask, Object marker) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 keep id, measurementId, value, min, max, typeId and
        // statusId, in that order. Example: mask 24 (8 | 16) keeps source's bounds and takes the
        // other five fields from the arguments.
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            measurementId = source.measurementId;
        }

        if ((mask & 4) != 0) {
            value = source.value;
        }

        if ((mask & 8) != 0) {
            min = source.min;
        }

        if ((mask & 16) != 0) {
            max = source.max;
        }

        if ((mask & 32) != 0) {
            typeId = source.typeId;
        }

        if ((mask & 64) != 0) {
            statusId = source.statusId;
        }

        return source.copy(id, measurementId, value, min, max, typeId, statusId);
    }

    public final RangedValueEntity copy(Long id, long measurementId, float value, Float min, Float max, long typeId, long statusId) {
        return new RangedValueEntity(id, measurementId, value, min, max, typeId, statusId);
    }

    public final Long getId() {
        return this.id;
    }

    public final Float getMax() {
        return this.max;
    }

    public final long getMeasurementId() {
        return this.measurementId;
    }

    public final Float getMin() {
        return this.min;
    }

    public final long getStatusId() {
        return this.statusId;
    }

    public final long getTypeId() {
        return this.typeId;
    }

    public final float getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof RangedValueEntity)) {
                return false;
            } else {
                RangedValueEntity that = (RangedValueEntity)other;
                if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                } else if (this.measurementId != that.measurementId) {
                    return false;
                } else if (Float.compare(this.value, that.value) != 0) {
                    return false;
                } else if (!Intrinsics.areEqual(this.min, that.min)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.max, that.max)) {
                    return false;
                } else if (this.typeId != that.typeId) {
                    return false;
                } else {
                    return this.statusId == that.statusId;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int hash, minHash, maxHash;

        if (this.id == null) {
            hash = 0;
        } else {
            hash = this.id.hashCode();
        }

        hash = hash * 31 + Long.hashCode(this.measurementId);
        hash = hash * 31 + Float.floatToIntBits(this.value);
        // A null bound contributes 0, the same as a bound of 0.0f. The two therefore hash alike,
        // but equals still tells them apart.
        if (this.min == null) {
            minHash = 0;
        } else {
            minHash = this.min.hashCode();
        }

        hash = hash * 31 + minHash;
        if (this.max == null) {
            maxHash = 0;
        } else {
            maxHash = this.max.hashCode();
        }

        hash = hash * 31 + maxHash;
        // Folds in typeId and then statusId with the same * 31 step, ending in the field order
        // equals uses.
        return (hash * 31 + Long.hashCode(this.typeId)) * 31 + Long.hashCode(this.statusId);
    }

    @Override
    public String toString() {
        return "RangedValueEntity(id=" + this.id + ", measurementId=" + this.measurementId + ", value=" + this.value + ", min=" + this.min + ", max=" + this.max + ", typeId=" + this.typeId + ", statusId=" + this.statusId + ")";
    }
}
