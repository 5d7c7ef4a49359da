/*
 * Enumerates two float ranges, each holding a minimum, a maximum and a step: NutrientRange spans 0
 * to 15 in steps of 0.1, and MoistureRange spans 0 to 100 in steps of 1.
 */
package com.zennotec.gaea.ui.measurement.configuration;

public enum ConfigurationRangeType {
  NutrientRange(0.0f, 15.0f, 0.1f),
  MoistureRange(0.0f, 100.0f, 1.0f);

  private final float step;
  private final float min;
  private final float max;

  ConfigurationRangeType(float min, float max, float step) {
    this.min = min;
    this.max = max;
    this.step = step;
  }

  public final float getMax() {
    return this.max;
  }

  public final float getMin() {
    return this.min;
  }

  public final float getStep() {
    return this.step;
  }
}
