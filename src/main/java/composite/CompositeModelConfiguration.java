/*
 * Immutable aggregate of a model configuration, its equation type and two lists, variables and
 * coefficients, all of them required non-null. The lists are stored by reference as passed, and
 * the getters hand back those same list objects. If a supplied list is mutable, later changes to
 * it show through here and alter the results of equals and hashCode. Both methods compare the
 * lists by content through List.equals and List.hashCode, so element order matters.
 */
package composite;

import app.entity.EquationTypeEntity;
import app.entity.ModelConfigurationEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeModelConfiguration {
    private final ModelConfigurationEntity modelConfiguration;
    private final EquationTypeEntity equationType;
    /**
     * Raw, unparameterised list, so nothing here enforces an element type.
     */
    private final List variables;
    private final List coefficients;

    public CompositeModelConfiguration(ModelConfigurationEntity modelConfiguration, EquationTypeEntity equationType, List variables, List coefficients) {
        Intrinsics.checkNotNullParameter(modelConfiguration, "modelConfiguration");
        Intrinsics.checkNotNullParameter(equationType, "equationType");
        Intrinsics.checkNotNullParameter(variables, "variables");
        Intrinsics.checkNotNullParameter(coefficients, "coefficients");
        this.modelConfiguration = modelConfiguration;
        this.equationType = equationType;
        this.variables = variables;
        this.coefficients = coefficients;
    }

    public final List getCoefficients() {
        return this.coefficients;
    }

    public final EquationTypeEntity getEquationType() {
        return this.equationType;
    }

    public final ModelConfigurationEntity getModelConfiguration() {
        return this.modelConfiguration;
    }

    public final List getVariables() {
        return this.variables;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CompositeModelConfiguration)) {
            return false;
        } else {
            CompositeModelConfiguration other = (CompositeModelConfiguration)o;
            if (!Intrinsics.areEqual(this.modelConfiguration, other.modelConfiguration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.equationType, other.equationType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variables, other.variables)) {
                return false;
            } else {
                // List equality is element-wise and order-sensitive: the same coefficients in a
                // different order make two configurations unequal.
                return Intrinsics.areEqual(this.coefficients, other.coefficients);
            }
        }
    }

    public int hashCode() {
        // Four-field fold with multiplier 31. Each list hash depends on every element, so the cost
        // of hashing grows with list length.
        return ((this.modelConfiguration.hashCode() * 31 + this.equationType.hashCode()) * 31 + this.variables.hashCode()) * 31 + this.coefficients.hashCode();
    }

    public String toString() {
        return "CompositeModelConfiguration(modelConfiguration=" + this.modelConfiguration + ", equationType=" + this.equationType + ", variables=" + this.variables + ", coefficients=" + this.coefficients + ")";
    }
}
