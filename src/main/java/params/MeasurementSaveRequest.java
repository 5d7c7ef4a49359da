package params;

import java.util.List;

import app.state.MacAddress;

/** Measurements (TimedMeasurement) to save for a user, from the sensor with this MAC address. */
public final class MeasurementSaveRequest {
    private final List measurements;
    private final long userId;
    private final MacAddress macAddress;

    public MeasurementSaveRequest(List measurements, long userId, MacAddress macAddress) {
        this.measurements = measurements;
        this.userId = userId;
        this.macAddress = macAddress;
    }

    public List getMeasurements() {
        return measurements;
    }

    public long getUserId() {
        return userId;
    }

    public MacAddress getMacAddress() {
        return macAddress;
    }
}
