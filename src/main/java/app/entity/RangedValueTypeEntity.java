/*
 * Pairs a nullable id with a non-null type string, compared and hashed over both fields. The
 * constructor rejects a null type, so hashCode can call type.hashCode() with no null guard.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class RangedValueTypeEntity {
    private final Long id;
    private final String type;

    public RangedValueTypeEntity(Long id, String type) {

        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
    }

    public final Long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RangedValueTypeEntity)) {
            return false;
        } else {
            RangedValueTypeEntity that = (RangedValueTypeEntity)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, that.type);
            }
        }
    }

    @Override
    public int hashCode() {
        int result;
        // Example: id null and type "a" hash to 0 * 31 + 97 = 97; id 1L with the same type gives 1
        // * 31 + 97 = 128.
        if (this.id == null) {
            result = 0;
        } else {
            result = this.id.hashCode();
        }

        return result * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "RangedValueTypeEntity(id=" + this.id + ", type=" + this.type + ")";
    }
}
