/*
 * Immutable min/max float range for a device id and a type id, with a nullable row id. copy builds
 * a new instance from explicit values. copy$default lets a caller pass only some values: it reads
 * the values whose mask bits are set from the source, then calls copy. equals and hashCode treat
 * both floats bitwise, using Float.compare and floatToIntBits.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentRangeEntity {

    private final Long id;
    private final long deviceId;
    private final long typeId;
    private final float min;
    private final float max;


    public CurrentRangeEntity(Long id, long deviceId, long typeId, float min, float max) {
        this.id = id;
        this.deviceId = deviceId;
        this.typeId = typeId;
        this.min = min;
        this.max = max;
    }

    /**
     * Passes every value through as given and returns a new instance; the source is unchanged
     * because all fields are final.
     */
    public final CurrentRangeEntity copy(Long id, long deviceId, long typeId, float min, float max) {
        return new CurrentRangeEntity(id, deviceId, typeId, min, max);
    }

    // Bits of the mask select which values are taken from the source entity
    public static CurrentRangeEntity copy$default(CurrentRangeEntity source, Long id, long deviceId, long typeId, float min, float max, int mask, Object marker) {
        // Bit 1 is id, 2 is deviceId, 4 is typeId, 8 is min and 16 is max. For example, mask 9
        // (1+8) keeps the source id and min, while deviceId, typeId and max come from the
        // arguments.
        if((mask & 1) != 0) {
            id = source.id;
        }

        if((mask & 2) != 0) {
            deviceId = source.deviceId;
        }

        if((mask & 4) != 0) {
            typeId = source.typeId;
        }

        if((mask & 8) != 0) {
            min = source.min;
        }

        if((mask & 16) != 0) {
            max = source.max;
        }

        return source.copy(id, deviceId, typeId, min, max);
    }

    public final long getDeviceId() {
        return this.deviceId;
    }
    public final Long getId() {
        return this.id;
    }

    public final float getMax() {
        return this.max;
    }

    public final float getMin() {
        return this.min;
    }

    public final long getTypeId() {
        return this.typeId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CurrentRangeEntity)) {
            return false;
        } else {
            CurrentRangeEntity entity = (CurrentRangeEntity)o;
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (this.deviceId != entity.deviceId) {
                return false;
            } else if (this.typeId != entity.typeId) {
                // Float.compare makes two NaN bounds equal and separates 0.0f from -0.0f, which
                // matches floatToIntBits in hashCode.
                return false;
            } else if (Float.compare(this.min, entity.min) != 0) {
                return false;
            } else if (Float.compare(this.max, entity.max) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.id == null?0:this.id.hashCode();
        result = result * 31 + Long.hashCode(this.deviceId);
        result = result * 31 + Long.hashCode(this.typeId);
        // Bitwise float hashing keeps equal ranges hashing alike under the Float.compare rules
        // used in equals.
        result = result * 31 + Float.floatToIntBits(this.min);
        result = result * 31 + Float.floatToIntBits(this.max);
        return result;
    }

    public String toString() {
        return "CurrentRangeEntity(id=" + this.id + ", deviceId=" + this.deviceId + ", typeId=" + this.typeId + ", min=" + this.min + ", max=" + this.max + ")";
    }
}
