/*
 * Immutable model configuration record holding a nullable row id and an equation type id, compared
 * and hashed on both.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ModelConfigurationEntity {

    private final Long id;
    private final long equationTypeId;

    public ModelConfigurationEntity(Long id, long equationTypeId) {
        this.id = id;
        this.equationTypeId = equationTypeId;
    }

    public final long getEquationTypeId() {
        return this.equationTypeId;
    }

    public final Long getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ModelConfigurationEntity)) {
            return false;
        } else {
            ModelConfigurationEntity entity = (ModelConfigurationEntity)o;
            // A null id matches only another null id; set ids compare by Long value.
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (this.equationTypeId != entity.equationTypeId) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // For id 3L and equationTypeId 4, the result is 3*31 + 4 = 97. A null id leaves just
        // Long.hashCode(equationTypeId).
        return (this.id == null?0:this.id.hashCode()) * 31 + Long.hashCode(this.equationTypeId);
    }

    public String toString() {
        return "ModelConfigurationEntity(id=" + this.id + ", equationTypeId=" + this.equationTypeId + ")";
    }
}
