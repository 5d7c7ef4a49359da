/*
 * Dagger factory for SensorRangeProvider. create returns one shared factory, while get and
 * newSensorRangeProvider each build a new provider over the same static table.
 */
package com.zennotec.gaea.model;

import dagger.internal.Factory;

public final class SensorRangeProvider_Factory implements Factory<SensorRangeProvider> {
  private static final SensorRangeProvider_Factory INSTANCE = new SensorRangeProvider_Factory();

  @Override
  public SensorRangeProvider get() {
    return new SensorRangeProvider();
  }

  public static Factory<SensorRangeProvider> create() {
    return INSTANCE;
  }

  public static SensorRangeProvider newSensorRangeProvider() {
    return new SensorRangeProvider();
  }
}
