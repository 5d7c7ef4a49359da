/*
 * Immutable minimum, maximum and step size for one sensor type's values; SensorRangeProvider holds
 * one per type.
 */
package com.zennotec.gaea.model;

public class SensorRange {

    private final double _min;
    private final double _max;
    private final double _stepSize;

    public SensorRange(double min, double max, double stepSize) {
        _min = min;
        _max = max;
        _stepSize = stepSize;
    }

    public double getMax() {
        return _max;
    }

    public double getMin() {
        return _min;
    }

    public double getStepSize() {
        return _stepSize;
    }
}
