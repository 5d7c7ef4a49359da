/*
 * Immutable value pairing an Equation with a coefficient map, exposed through EquationDefinition,
 * with equality, hashing and printing over both fields.
 */
package pulse.model;

import app.equation.Equation;

import java.util.Map;

import model.EquationDefinition;

import kotlin.jvm.internal.Intrinsics;

public final class PulseEquation implements EquationDefinition {
    private final Equation definition;
    private final Map coefficients;

    /**
     * The map is kept as passed, so later changes made by the caller show through getCoefficients.
     */
    public PulseEquation(Equation equationDefinition, Map map) {
        Intrinsics.checkNotNullParameter(equationDefinition, "equationDefinition");
        Intrinsics.checkNotNullParameter(map, "coefficients");
        this.definition = equationDefinition;
        this.coefficients = map;
    }

    @Override
    public Map getCoefficients() {
        return this.coefficients;
    }

    @Override
    public Equation getDefinition() {
        return this.definition;
    }

    /**
     * Equal when both the equation and the coefficient map are equal by equals; the maps compare
     * entry by entry regardless of their class.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PulseEquation)) {
                return false;
            }
            PulseEquation that = (PulseEquation) other;
            if (!Intrinsics.areEqual(this.definition, that.definition)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coefficients, that.coefficients)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines the two field hashes as definition·31 + coefficients, over the same fields that
        // equals checks.
        return (this.definition.hashCode() * 31) + this.coefficients.hashCode();
    }

    public String toString() {
        return "PulseEquation(equationDefinition=" + this.definition + ", coefficients=" + this.coefficients + ")";
    }
}
