/*
 * Immutable identifier value attached to a device id and typed by an identifier type id, with a
 * nullable row id and a required string value. Equality and hashing cover all four fields, and the
 * value string compares by content.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdentifierEntity {

    private final Long id;
    private final long deviceId;
    private final long identifierTypeId;
    private final String value;

    public DeviceIdentifierEntity(Long id, long deviceId, long identifierTypeId, String value) {
        // Rejecting a null value lets hashCode call value.hashCode without a guard.
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.deviceId = deviceId;
        this.identifierTypeId = identifierTypeId;
        this.value = value;
    }
   public final long getDeviceId() {
        return this.deviceId;
    }
    public final Long getId() {
        return this.id;
    }

    public final long getIdentifierTypeId() {
        return this.identifierTypeId;
    }
    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeviceIdentifierEntity)) {
            return false;
        } else {
            DeviceIdentifierEntity entity = (DeviceIdentifierEntity)o;
            // Two unsaved records with null ids and equal other fields count as equal. A null id
            // never equals a set one.
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (this.deviceId != entity.deviceId) {
                return false;
            } else if (this.identifierTypeId != entity.identifierTypeId) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, entity.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. For a null id, deviceId 1 and
        // identifierTypeId 0, the partial result before the value is 31.
        int result = this.id == null?0:this.id.hashCode();
        result = result * 31 + Long.hashCode(this.deviceId);
        result = result * 31 + Long.hashCode(this.identifierTypeId);
        result = result * 31 + this.value.hashCode();
        return result;
    }

    public String toString() {
        return "DeviceIdentifierEntity(id=" + this.id + ", deviceId=" + this.deviceId + ", identifierTypeId=" + this.identifierTypeId + ", value=" + this.value + ")";
    }

}
