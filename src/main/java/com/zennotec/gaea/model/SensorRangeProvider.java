/*
 * Returns the fixed range for a sensor type from a static table that is filled once when the class
 * loads, so every instance reads the same table.
 */
package com.zennotec.gaea.model;

import java.util.HashMap;

public class SensorRangeProvider implements ISensorRangeProvider {

    private static HashMap<SensorType, SensorRange> Ranges = new HashMap<>();

    static {
        Ranges.put(SensorType.CONDUCTIVITY, new SensorRange(0.0, 15.0, 0.1));
        Ranges.put(SensorType.MOISTURE, new SensorRange(0.0, 100.0, 1.0));
        Ranges.put(SensorType.TEMPERATURE, new SensorRange(0.0, 0.0, 1.0));
    }

    SensorRangeProvider() {
    }

    @Override
    public SensorRange getRange(SensorType sensorType) {
        // Types missing from the table return null.
        return Ranges.get(sensorType);
    }
}
