/*
 * Immutable measurement record for a device id, holding a corrected timestamp as a long, a deleted
 * flag and a nullable row id. copy creates a new instance from explicit values. copy$default reads
 * each argument whose mask bit is set from the source, then calls copy. Equality and hashing cover
 * all four fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEntity {

    private final Long id;
    private final long deviceId;
    private final long correctedDatetime;
    /**
     * Included in equals, so the same row before and after deletion compares unequal.
     */
    private final boolean deleted;


    public MeasurementEntity(Long id, long deviceId, long correctedDatetime, boolean deleted) {
        this.id = id;
        this.deviceId = deviceId;
        this.correctedDatetime = correctedDatetime;
        this.deleted = deleted;
    }

    /**
     * Returns a new instance; the source is unchanged because every field is final.
     */
    public final MeasurementEntity copy(Long id, long deviceId, long correctedDatetime, boolean deleted) {
        return new MeasurementEntity(id, deviceId, correctedDatetime, deleted);
    }


    // Bits of the mask select which values are taken from the source entity
    public static MeasurementEntity copy$default(MeasurementEntity source, Long id, long deviceId, long correctedDatetime, boolean deleted, int mask, Object marker) {
        // Bits follow parameter order: 1 id, 2 deviceId, 4 correctedDatetime, 8 deleted. For
        // example, mask 7 keeps the id, device and timestamp and takes only the deleted flag from
        // the argument, so the copy differs at most in that flag.
        if((mask & 1) != 0) {
            id = source.id;
        }

        if((mask & 2) != 0) {
            deviceId = source.deviceId;
        }

        if((mask & 4) != 0) {
            correctedDatetime = source.correctedDatetime;
        }

        if((mask & 8) != 0) {
            deleted = source.deleted;
        }

        return source.copy(id, deviceId, correctedDatetime, deleted);
    }
    public final long getCorrectedDatetime() {
        return this.correctedDatetime;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final long getDeviceId() {
        return this.deviceId;
    }

    public final Long getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof MeasurementEntity)) {
            return false;
        } else {
            MeasurementEntity entity = (MeasurementEntity)o;
            // Null-safe id check; unsaved measurements with null ids must match on every other
            // field to be equal.
            if(!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if(this.deviceId != entity.deviceId) {
                return false;
            } else if(this.correctedDatetime != entity.correctedDatetime) {
                return false;
            } else if(this.deleted != entity.deleted) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.id == null?0:this.id.hashCode();
        result = result * 31 + Long.hashCode(this.deviceId);
        result = result * 31 + Long.hashCode(this.correctedDatetime);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping the flag changes
        // the hash.
        result = result * 31 + Boolean.hashCode(this.deleted);
        return result;
    }

    public String toString() {
        return "MeasurementEntity(id=" + this.id + ", deviceId=" + this.deviceId + ", correctedDatetime=" + this.correctedDatetime + ", deleted=" + this.deleted + ")";
    }
}
