/*
 * Looks up the SensorRange that applies to a given SensorType.
 */
package com.zennotec.gaea.model;

public interface ISensorRangeProvider {
    SensorRange getRange(SensorType sensorType);
}
