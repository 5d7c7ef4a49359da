/*
 * Minimal contract for a numeric span with a lower and upper bound.
 */
package model.pulse;

public interface Range {
  float getMin();
  float getMax();
}
