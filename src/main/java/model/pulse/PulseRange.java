/*
 * Immutable min and max pair implementing Range, built from raw floats or copied from a
 * RangedValueType. Its equality and hash both work on float bit patterns, so the two stay
 * consistent.
 */
package model.pulse;

import com.zennotec.gaea.data.schema.entity.RangedValueType;

import kotlin.jvm.internal.Intrinsics;

public final class PulseRange implements Range {
  private final float min;
  private final float max;

  public PulseRange(float min, float max) {
    this.min = min;
    this.max = max;
  }

  @Override
  public float getMin() {
    return min;
  }

  @Override
  public float getMax() {
    return max;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PulseRange)) return false;

    PulseRange range = (PulseRange) o;

    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // floatToIntBits in hashCode.
    if (Float.compare(range.min, min) != 0) return false;
    if (Float.compare(range.max, max) != 0) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = Float.floatToIntBits(min);
    result = 31 * result + Float.floatToIntBits(max);
    return result;
  }

  @Override
  public String toString() {
    // The label printed differs from the class name, so log searches should use this text.
    return "PulseConfigurationRange(min=" + min + ", max=" + max + ")";
  }

  public PulseRange(RangedValueType type) {
    // checkType runs before the first getter call, so a null argument fails with a named parameter
    // error instead of a bare NullPointerException.
    this(checkType(type).getMinValue(), type.getMaxValue());
  }

  // Null check on the argument, run before delegating to the main constructor
  private static RangedValueType checkType(RangedValueType type) {
    Intrinsics.checkNotNullParameter(type, "type");
    return type;
  }
}
