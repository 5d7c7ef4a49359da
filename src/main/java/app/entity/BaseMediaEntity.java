/*
 * Immutable record that links a base media id to a calibrated media id, with a nullable row id and
 * a creation timestamp held as a long. Equality and hashing cover all four fields, so two records
 * with null ids and matching other fields compare equal.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class BaseMediaEntity {

    private final Long id;
    private final long baseMediaId;
    private final long calibratedMediaId;
    private final long createdDate;


    public BaseMediaEntity(Long id, long baseMediaId, long calibratedMediaId, long createdDate) {
        this.id = id;
        this.baseMediaId = baseMediaId;
        this.calibratedMediaId = calibratedMediaId;
        this.createdDate = createdDate;
    }
    public final long getBaseMediaId() {
        return this.baseMediaId;
    }
    public final long getCalibratedMediaId() {
        return this.calibratedMediaId;
    }
    public final long getCreatedDate() {
        return this.createdDate;
    }
    public final Long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BaseMediaEntity)) {
            return false;
        } else {
            BaseMediaEntity that = (BaseMediaEntity)o;
            // Intrinsics.areEqual compares null-safely: null equals null, null never equals a set
            // id, and two set ids compare by Long value.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.baseMediaId != that.baseMediaId) {
                return false;
            } else if (this.calibratedMediaId != that.calibratedMediaId) {
                return false;
            } else if (this.createdDate != that.createdDate) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, in field order. For a null id,
     * baseMediaId 1 and the other fields 0, the steps give 1, then 31, then 31*31 = 961.
     */
    public int hashCode() {
        int result = this.id == null?0:this.id.hashCode();
        result = result * 31 + Long.hashCode(this.baseMediaId);
        result = result * 31 + Long.hashCode(this.calibratedMediaId);
        result = result * 31 + Long.hashCode(this.createdDate);
        return result;
    }

    public String toString() {
        return "BaseMediaEntity(id=" + this.id + ", baseMediaId=" + this.baseMediaId + ", calibratedMediaId=" + this.calibratedMediaId + ", createdDate=" + this.createdDate + ")";
    }
}
