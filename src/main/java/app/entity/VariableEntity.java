/*
 * Immutable variable record that links a variable type id to a model configuration id at a given
 * ordinal, with a nullable row id. Equality and hashing span all four fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class VariableEntity {

   private final Long id;
   private final long variableTypeId;
   private final long modelConfigId;
   /**
    * Position of the variable. It is part of equality, so the same type at two ordinals counts as
    * two distinct variables.
    */
   private final int ordinal;


    public VariableEntity(Long id, long variableTypeId, long modelConfigId, int ordinal) {
        this.id = id;
        this.variableTypeId = variableTypeId;
        this.modelConfigId = modelConfigId;
        this.ordinal = ordinal;
    }

    public final Long getId() {
        return id;
    }
    public final long getVariableTypeId() {
        return variableTypeId;
    }
    public final long getModelConfigId() {
        return modelConfigId;
    }
    public final int getOrdinal() {
        return ordinal;
    }


    @Override
    public boolean equals(Object other){
        if (this == other)
            return true;
        if (!(other instanceof VariableEntity)) return false;
       VariableEntity that = (VariableEntity) other;

        // Checks run in field order and stop at the first mismatch. Null ids match only each
        // other.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.variableTypeId !=that.variableTypeId) return false;
        if (this.modelConfigId != that.modelConfigId) return false;
        //noinspection SimplifiableIfStatement
        if (this.ordinal != that.ordinal) return false;
        return true;
    }

    public int hashCode() {
        int result = this.id == null?0:this.id.hashCode();
        result = result * 31 + Long.hashCode(this.variableTypeId);
        result = result * 31 + Long.hashCode(this.modelConfigId);
        // Integer.hashCode returns the ordinal itself. For example, a null id, variableTypeId 1,
        // modelConfigId 0 and ordinal 2 give 1, then 31, then 31*31+2 = 963.
        result = result * 31 + Integer.hashCode(this.ordinal);
        return result;
    }

    public String toString() {
        return "VariableEntity(id=" + this.id + ", variableTypeId=" + this.variableTypeId + ", modelConfigId=" + this.modelConfigId + ", ordinal=" + this.ordinal + ")";
    }

}
