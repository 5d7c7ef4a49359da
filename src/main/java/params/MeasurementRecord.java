package params;

import model.User;
import app.state.MacAddress;
import records.Measurement;

/** A measurement taken for a user on the sensor with this MAC address, to be saved. */
public final class MeasurementRecord {
    private final Measurement measurement;
    private final User user;
    private final MacAddress macAddress;

    public MeasurementRecord(Measurement measurement, User user, MacAddress macAddress) {
        this.measurement = measurement;
        this.user = user;
        this.macAddress = macAddress;
    }

    public Measurement getMeasurement() {
        return measurement;
    }

    public User getUser() {
        return user;
    }

    public MacAddress getMacAddress() {
        return macAddress;
    }
}
