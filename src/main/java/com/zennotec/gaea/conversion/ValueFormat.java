package com.zennotec.gaea.conversion;

import com.zennotec.gaea.model.SensorType;

/** How values are shown: the converter for each sensor's values. */
public interface ValueFormat {
    ValueConverter forSensor(SensorType sensorType);
}
