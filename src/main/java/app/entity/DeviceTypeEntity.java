/*
 * Immutable device type name with a nullable row id. Equality and hashing use both the id and the
 * type string.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Database model of a type of a device
 */
public final class DeviceTypeEntity {


    private final Long id;
    private final String type;


    public DeviceTypeEntity(Long id, String type) {
        // A null type is rejected, so hashCode can dereference type directly.
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
    }


    public final Long getId() {
        return this.id;
    }
    public final String getType() {
        return this.type;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeviceTypeEntity)) {
            return false;
        } else {
            DeviceTypeEntity entity = (DeviceTypeEntity)o;
            // Null ids equal each other, so two unsaved types with the same string compare equal.
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, entity.type)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // For example, id 2L gives 2*31 + type.hashCode() = 62 + type.hashCode(), and a null id
        // leaves only the type's hash.
        return (this.id == null?0:this.id.hashCode()) * 31 + this.type.hashCode();
    }

    public String toString() {
        return "DeviceTypeEntity(id=" + this.id + ", type=" + this.type + ")";
    }
}
