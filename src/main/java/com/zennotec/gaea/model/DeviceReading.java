/*
 * Holds one reading with its model, device and time stamps, a raw-data holder created with the
 * object, and per-sensor readings. getSensorReadings returns the live list and setSensorReadings
 * stores the caller's list itself, so both sides share it.
 */
package com.zennotec.gaea.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class DeviceReading {
    public long id;
    public UUID modelId;
    public long deviceId;
    public long deviceTimestamp;
    public Calendar timestamp;
    public boolean stableTemperature;
    private ReadingRawData rawData;
    private List<SensorReading> sensorReadings;

    public DeviceReading() {
        rawData = new ReadingRawData();
        sensorReadings = new ArrayList<>();
    }

    public void addSensorReading(SensorReading reading) {
        sensorReadings.add(reading);
    }

    public ReadingRawData getRawData() {
        return rawData;
    }

    /**
     * Returns the first reading of that sensor type, or null if there is none.
     */
    public SensorReading getSensorReading(SensorType sensorType) {
        for (SensorReading reading : sensorReadings) {
            if (reading.sensorType == sensorType) {
                return reading;
            }
        }

        return null;
    }

    public List<SensorReading> getSensorReadings() {
        return sensorReadings;
    }

    /**
     * Returns true as soon as any sensor reading reports a problem, and false for an empty list.
     */
    public boolean isProblematic() {
        for (SensorReading reading : sensorReadings) {
            if (reading.isProblematic()) {
                return true;
            }
        }

        return false;
    }

    public void setSensorReadings(List<SensorReading> readings) {
        sensorReadings = readings;
    }
}
