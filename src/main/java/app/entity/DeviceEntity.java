/*
 * Immutable device record: a nullable row id, an owning entity id, a device type id, a required
 * name, an optional current media id and a deleted flag. The constructor and copy both reject a
 * null name. copy$default fills each argument whose mask bit is set from the source, then goes
 * through copy, so the name it ends up with is still checked. Equality and hashing cover all six
 * fields and handle the two nullable Long fields null-safely.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceEntity {

    private final Long id;
    private final long entityId;
    private final long deviceTypeId;
    private final String name;
    /**
     * Nullable, unlike entityId and deviceTypeId. A null value hashes as 0 and equals only another
     * null.
     */
    private final Long currentMediaId;
    private final boolean deleted;

    public DeviceEntity(Long id, long entityId, long deviceTypeId, String name, Long currentMediaId, boolean deleted) {
        // Rejecting null here lets hashCode call name.hashCode without a guard.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.entityId = entityId;
        this.deviceTypeId = deviceTypeId;
        this.name = name;
        this.currentMediaId = currentMediaId;
        this.deleted = deleted;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    /**
     * Builds a new instance with the same name check as the constructor; the source is unchanged
     * because every field is final.
     */
    public final DeviceEntity copy(Long id, long entityId, long deviceTypeId, String name, Long currentMediaId, boolean deleted) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new DeviceEntity(id, entityId, deviceTypeId, name, currentMediaId, deleted);
    }

    // Bits of the mask select which values are taken from the source entity
    public static DeviceEntity copy$default(DeviceEntity source, Long id, long entityId, long deviceTypeId, String name, Long currentMediaId, boolean deleted, int mask, Object marker) {
        // Mask bits follow parameter order: 1 id, 2 entityId, 4 deviceTypeId, 8 name, 16
        // currentMediaId, 32 deleted. For example, mask 40 (8+32) keeps the source name and
        // deleted flag, and the other four values come from the arguments.
        if((mask & 1) != 0) {
            id = source.id;
        }

        if((mask & 2) != 0) {
            entityId = source.entityId;
        }

        if((mask & 4) != 0) {
            deviceTypeId = source.deviceTypeId;
        }

        if((mask & 8) != 0) {
            // With bit 8 set, a null name argument is replaced here before copy checks it. Without
            // that bit, a null name fails in copy.
            name = source.name;
        }

        if((mask & 16) != 0) {
            currentMediaId = source.currentMediaId;
        }

        if((mask & 32) != 0) {
            deleted = source.deleted;
        }

        return source.copy(id, entityId, deviceTypeId, name, currentMediaId, deleted);
    }

    public final Long getCurrentMediaId() {
        return this.currentMediaId;
    }
    public final long getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public final long getEntityId() {
        return this.entityId;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeviceEntity)) {
            return false;
        } else {
            DeviceEntity entity = (DeviceEntity)o;
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (this.entityId != entity.entityId) {
                return false;
            } else if (this.deviceTypeId != entity.deviceTypeId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentMediaId, entity.currentMediaId)) {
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
        result = result * 31 + Long.hashCode(this.entityId);
        result = result * 31 + Long.hashCode(this.deviceTypeId);
        // name is dereferenced without a null guard because the constructor rejects null.
        result = result * 31 + this.name.hashCode();
        Long mediaId = this.currentMediaId;
        result = result * 31 + (mediaId != null?mediaId.hashCode():0);
        result = result * 31 + Boolean.hashCode(this.deleted);
        return result;
    }

    public String toString() {
        return "DeviceEntity(id=" + this.id + ", entityId=" + this.entityId + ", deviceTypeId=" + this.deviceTypeId + ", name=" + this.name + ", currentMediaId=" + this.currentMediaId + ", deleted=" + this.deleted + ")";
    }
}
