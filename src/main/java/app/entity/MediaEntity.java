/*
 * Immutable media record: a nullable row id, a required global id string, name and description
 * ids, four configuration ids, and two flags for calibration support and deletion. The constructor
 * rejects only a null global id, since the row id is the only other field that holds a reference.
 * equals checks the ten fields in declaration order and stops at the first difference. hashCode
 * folds the same ten fields with the 31 multiplier, so the two stay consistent.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaEntity {

    private final Long id;
    /**
     * Required; hashCode dereferences it without a null guard and relies on the constructor check.
     */
    private final String globalId;
    private final long nameId;
    private final long descriptionId;
    /**
     * The four configuration ids are plain longs stored as given, and every one of them takes part
     * in equality and hashing.
     */
    private final long mcConfigurationId;
    private final long ecPoreConfigurationId;
    private final long ecBulkConfigurationId;
    private final long permittivityConfigurationId;
    /**
     * Stored as given and compared in equals, so two records that differ only in this flag are
     * unequal.
     */
    private final boolean canBeCalibrated;
    private final boolean deleted;


    public MediaEntity(Long id, String globalId, long nameId, long descriptionId, long mcConfigurationId, long ecPoreConfigurationId, long ecBulkConfigurationId, long permittivityConfigurationId, boolean canBeCalibrated, boolean deleted) {
        Intrinsics.checkNotNullParameter(globalId, "globalId");
        this.id = id;
        this.globalId = globalId;
        this.nameId = nameId;
        this.descriptionId = descriptionId;
        this.mcConfigurationId = mcConfigurationId;
        this.ecPoreConfigurationId = ecPoreConfigurationId;
        this.ecBulkConfigurationId = ecBulkConfigurationId;
        this.permittivityConfigurationId = permittivityConfigurationId;
        this.canBeCalibrated = canBeCalibrated;
        this.deleted = deleted;
    }

    public final boolean isCanBeCalibrated() {
        return this.canBeCalibrated;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }
    public final long getDescriptionId() {
        return this.descriptionId;
    }

    public final long getEcBulkConfigurationId() {
        return this.ecBulkConfigurationId;
    }

    public final long getEcPoreConfigurationId() {
        return this.ecPoreConfigurationId;
    }
    public final String getGlobalId() {
        return this.globalId;
    }
    public final Long getId() {
        return this.id;
    }

    public final long getMcConfigurationId() {
        return this.mcConfigurationId;
    }

    public final long getNameId() {
        return this.nameId;
    }

    public final long getPermittivityConfigurationId() {
        return this.permittivityConfigurationId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MediaEntity)) {
            return false;
        } else {
            MediaEntity entity = (MediaEntity)o;
            // Null-safe id comparison; two records with null ids still need all nine remaining
            // fields to match.
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.globalId, entity.globalId)) {
                return false;
            } else if (this.nameId != entity.nameId) {
                return false;
            } else if (this.descriptionId != entity.descriptionId) {
                return false;
            } else if (this.mcConfigurationId != entity.mcConfigurationId) {
                return false;
            } else if (this.ecPoreConfigurationId != entity.ecPoreConfigurationId) {
                return false;
            } else if (this.ecBulkConfigurationId != entity.ecBulkConfigurationId) {
                return false;
            } else if (this.permittivityConfigurationId != entity.permittivityConfigurationId) {
                return false;
            } else if (this.canBeCalibrated != entity.canBeCalibrated) {
                return false;
            } else if (this.deleted != entity.deleted) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Ten-step fold: each step is result*31 plus the next field's hash. Long.hashCode xors a
        // value with its upper 32 bits, and Boolean.hashCode gives 1231 or 1237 for the flags.
        int result = this.id == null?0:this.id.hashCode();
        result = result * 31 + this.globalId.hashCode();
        result = result * 31 + Long.hashCode(this.nameId);
        result = result * 31 + Long.hashCode(this.descriptionId);
        result = result * 31 + Long.hashCode(this.mcConfigurationId);
        result = result * 31 + Long.hashCode(this.ecPoreConfigurationId);
        result = result * 31 + Long.hashCode(this.ecBulkConfigurationId);
        result = result * 31 + Long.hashCode(this.permittivityConfigurationId);
        result = result * 31 + Boolean.hashCode(this.canBeCalibrated);
        result = result * 31 + Boolean.hashCode(this.deleted);
        return result;
    }

    public String toString() {
        return "MediaEntity(id=" + this.id + ", globalId=" + this.globalId + ", nameId=" + this.nameId + ", descriptionId=" + this.descriptionId + ", mcConfigurationId=" + this.mcConfigurationId + ", ecPoreConfigurationId=" + this.ecPoreConfigurationId + ", ecBulkConfigurationId=" + this.ecBulkConfigurationId + ", permittivityConfigurationId=" + this.permittivityConfigurationId + ", canBeCalibrated=" + this.canBeCalibrated + ", deleted=" + this.deleted + ")";
    }

}
