package model;

import app.equation.Equation;

import java.util.Map;

/** An equation with its coefficients by ordinal. */
public interface EquationDefinition {
    Equation getDefinition();

    Map getCoefficients();
}
