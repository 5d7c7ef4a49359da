/*
 * A single-method interface mapping one double to another, so a lambda can implement it.
 */
package k2;

public interface UnitConverter {
    double convert(double value);
}
