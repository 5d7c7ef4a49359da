/*
 * Keeps a calibration's identity, start time and ordered measurements, and sets isModified on
 * every change made through its methods.
 */
package com.zennotec.gaea.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class Calibration {
    public long id;
    public long baseModelId;
    public long entityId;
    public UUID completedModelId;
    public String name;
    public boolean isModified;
    public Calendar startTime;
    private List<CalibrationMeasurement> _measurements;

    public Calibration() {
        _measurements = new ArrayList<>();
    }

    public void addMeasurement(CalibrationMeasurement measurement) {
        // Stamps the measurement with this calibration's current id and its list position. Adding
        // to a calibration that holds two measurements gives index 2, so id must be set before
        // measurements are added.
        measurement.calibrationId = id;
        measurement.index = _measurements.size();
        _measurements.add(measurement);
        isModified = true;
    }

    public void clearMeasurements() {
        _measurements.clear();
        isModified = true;
    }

    public CalibrationMeasurement getMeasurement(int index) {
        return index < _measurements.size() ? _measurements.get(index) : null;
    }

    public int getMeasurementCount() {
        return _measurements.size();
    }

    /**
     * Returns a copy, so edits to the returned list neither reach this calibration nor set
     * isModified.
     */
    public List<CalibrationMeasurement> getMeasurements() {
        return new ArrayList<>(_measurements);
    }

    /**
     * Stores the given measurements as they are, without restamping calibrationId or index the way
     * addMeasurement does.
     */
    public void setMeasurements(List<CalibrationMeasurement> measurements) {
        _measurements.clear();
        _measurements.addAll(measurements);
        isModified = true;
    }
}
