/*
 * Groups one equation type id with a list of variables and a list of coefficients, and turns the
 * type id into a ModelConfigurationEntity. Equality and hashing cover all three fields. Both lists
 * are stored as the references passed in, so later changes to those lists show through the getters
 * and change hashCode.
 */
package app.calibration2;

import app.entity.ModelConfigurationEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ModelParts {
    private final List coefficients;
    private final long equationTypeId;
    private final List variables;

    public ModelParts(long equationTypeId, List variables, List coefficients) {
        Intrinsics.checkNotNullParameter(variables, "variables");
        Intrinsics.checkNotNullParameter(coefficients, "coefficients");
        this.equationTypeId = equationTypeId;
        this.variables = variables;
        this.coefficients = coefficients;
    }

    public final List getCoefficients() {
        return this.coefficients;
    }

    /**
     * Only equationTypeId goes into the entity, together with a null id. The variables and
     * coefficients lists are not part of it.
     */
    public final ModelConfigurationEntity toEquationType() {
        return new ModelConfigurationEntity((Long) null, this.equationTypeId);
    }

    public final List getVariables() {
        return this.variables;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelParts)) {
            return false;
        }
        ModelParts modelParts = (ModelParts) obj;
        // Checks the cheap equationTypeId first, then compares the two lists through Intrinsics.a.
        return this.equationTypeId == modelParts.equationTypeId && Intrinsics.areEqual(this.variables, modelParts.variables) && Intrinsics.areEqual(this.coefficients, modelParts.coefficients);
    }

    public int hashCode() {
        // For example, equationTypeId 0 with two empty lists gives ((0 * 31) + 1) * 31 + 1 = 32,
        // because an empty List hashes to 1.
        return (((Long.hashCode(this.equationTypeId) * 31) + this.variables.hashCode()) * 31) + this.coefficients.hashCode();
    }

    public String toString() {
        return "InsertModelConfigurationRequest(equationTypeId=" + this.equationTypeId + ", variables=" + this.variables + ", coefficients=" + this.coefficients + ')';
    }
}
