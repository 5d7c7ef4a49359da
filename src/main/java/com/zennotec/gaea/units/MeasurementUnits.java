package com.zennotec.gaea.units;

import com.zennotec.gaea.model.SensorType;

/** The units values are shown in: the format for each sensor's values. */
public interface MeasurementUnits {
    UnitFormat forSensor(SensorType sensorType);
}
