/*
 * Wraps the measurement to delete. CalibrationMeasurements.delete takes the row id from
 * getMeasurement().
 */
package measurementdelete;

import app.measurement5.MeasurementData;

public final class DeleteMeasurementRequest {
    private final MeasurementData measurement;

    public DeleteMeasurementRequest(MeasurementData measurement) {
        this.measurement = measurement;
    }

    public MeasurementData getMeasurement() {
        return measurement;
    }
}
