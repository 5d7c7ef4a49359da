/*
 * Immutable variable type with a nullable row id, an ordinal and two required strings, a type and
 * a description. The constructor rejects null for both strings, which hashCode relies on when it
 * hashes them without guards. Equality covers all four fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class VariableTypeEntity {

    private final Long id;
    /**
     * Added directly into the hash, which matches Integer.hashCode for an int.
     */
    private final int ordinal;
    private final String type;
    private final String description;


    public VariableTypeEntity(Long id, int ordinal, String type, String description) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Both checks throw before any field is set, so no instance ever holds a null type or
        // description.
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.ordinal = ordinal;
        this.type = type;
        this.description = description;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VariableTypeEntity)) {
            return false;
        } else {
            VariableTypeEntity that = (VariableTypeEntity)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.ordinal != that.ordinal) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                // Strings compare by content through Intrinsics.areEqual.
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.id != null?this.id.hashCode():0;
        // For example, a null id and ordinal 3 give 0*31+3 = 3 before the type and description
        // hashes are folded in.
        result = result * 31 + this.ordinal;
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.description.hashCode();
        return result;
    }

    public String toString() {
        return "VariableTypeEntity(id=" + this.id + ", ordinal=" + this.ordinal + ", type=" + this.type + ", description=" + this.description + ")";
    }


}
