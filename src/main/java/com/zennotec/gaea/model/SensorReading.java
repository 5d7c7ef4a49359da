/*
 * One measured value of a sensor type, with an optional target range and checks for whether the
 * value lies outside that range.
 */
package com.zennotec.gaea.model;

public class SensorReading {

    public long id;
    public long deviceReadingId;
    public SensorType sensorType;
    public double value;
    public double currentMinimum;
    public double currentMaximum;

    public SensorReading(long id, long deviceReadingId, SensorType sensorType, double value, double currentMinimum, double currentMaximum) {
        this.id = id;
        this.deviceReadingId = deviceReadingId;
        this.sensorType = sensorType;
        this.value = value;
        this.currentMinimum = currentMinimum;
        this.currentMaximum = currentMaximum;
    }

    public SensorReading(SensorType sensorType, double value) {
        this.sensorType = sensorType;
        this.value = value;
    }

    /**
     * A range counts only when the maximum exceeds the minimum. The two-argument constructor
     * leaves both at 0.0, so isHigh and isLow return false. Example: with min 1.0 and max 2.5, a
     * value of 3.0 is high.
     */
    private boolean hasTargetRange() {
        return currentMaximum > currentMinimum;
    }

    public boolean isHigh() {
        return hasTargetRange() && value > currentMaximum;
    }

    public boolean isLow() {
        return hasTargetRange() && value < currentMinimum;
    }

    public boolean isProblematic() {
        return isHigh() || isLow();
    }
}
