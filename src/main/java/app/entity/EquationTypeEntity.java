/*
 * Immutable equation type label with a nullable row id, compared and hashed on both fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class EquationTypeEntity {

    private final Long id;
    private final String type;

    public EquationTypeEntity(Long id, String type) {
        // Rejects a null type so that hashCode can call type.hashCode directly.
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
        } else if (!(o instanceof EquationTypeEntity)) {
            return false;
        } else {
            EquationTypeEntity entity = (EquationTypeEntity)o;
            // A null id equals only another null id; set ids compare by Long value.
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
        // For id 1L and type "a", the result is 1*31 + 97 = 128, since "a".hashCode() is 97.
        int result = this.id == null?0:this.id.hashCode();
        result = result * 31 + this.type.hashCode();
        return result;
    }

    public String toString() {
        return "EquationTypeEntity(id=" + this.id + ", type=" + this.type + ")";
    }
}
