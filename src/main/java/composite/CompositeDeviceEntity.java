/*
 * Immutable value holder that bundles a device with its identifier and type records, and rejects
 * null for any of the three at construction. Equality, hashing and the string form all cover
 * exactly these three fields in the same order. Two instances are equal only when every component
 * is equal, so they can serve as map keys or set members as long as the wrapped entities keep
 * stable hashes.
 */
package composite;

import app.entity.DeviceEntity;
import app.entity.DeviceIdentifierEntity;
import app.entity.DeviceTypeEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeDeviceEntity {
    private final DeviceEntity device;
    private final DeviceIdentifierEntity identifier;
    private final DeviceTypeEntity type;

    public CompositeDeviceEntity(DeviceEntity device, DeviceIdentifierEntity identifier, DeviceTypeEntity type) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(type, "type");
        this.device = device;
        this.identifier = identifier;
        this.type = type;
    }

    public final DeviceEntity getDevice() {
        return this.device;
    }

    public final DeviceIdentifierEntity getIdentifier() {
        return this.identifier;
    }

    public final DeviceTypeEntity getType() {
        return this.type;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CompositeDeviceEntity)) {
            return false;
        } else {
            CompositeDeviceEntity other = (CompositeDeviceEntity)o;
            if (!Intrinsics.areEqual(this.device, other.device)) {
                return false;
            } else if (!Intrinsics.areEqual(this.identifier, other.identifier)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, other.type);
            }
        }
    }

    public int hashCode() {
        // Standard fold with multiplier 31 over device, identifier and type, in the same order
        // equals checks them. No null guard is needed because the constructor forbids nulls.
        return (this.device.hashCode() * 31 + this.identifier.hashCode()) * 31 + this.type.hashCode();
    }

    public String toString() {
        return "CompositeDeviceEntity(device=" + this.device + ", identifier=" + this.identifier + ", type=" + this.type + ")";
    }
}
