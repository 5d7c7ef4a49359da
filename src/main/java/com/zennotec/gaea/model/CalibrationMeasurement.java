/*
 * One measurement in a calibration, linked by calibrationId and ordered by index.
 */
package com.zennotec.gaea.model;

public class CalibrationMeasurement {
    public long id;
    public long calibrationId;
    public int index;
    public DeviceReading reading;
}
