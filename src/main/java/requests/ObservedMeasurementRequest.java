/*
 * Holder whose three final fields are set once by the constructor and returned as the same
 * references by the getters: a Measurement, its User and the sensor's MacAddress.
 */
package requests;

import model.User;
import app.state.MacAddress;
import records.Measurement;

/** A measurement to save for a user and the sensor it came from. */
public final class ObservedMeasurementRequest {
    private final Measurement measurement;
    private final User user;
    private final MacAddress macAddress;

    /**
     * No argument is checked, so a null passes straight through to its getter.
     */
    public ObservedMeasurementRequest(Measurement measurement, User user, MacAddress macAddress) {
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
