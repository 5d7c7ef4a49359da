package measurement;

import app.device2.BondCommands;
import model.User;

/** A measurement to take: the sensor's measure-mode facade and the user it is taken for. */
public final class MeasurementRequest {
    private final BondCommands device;
    private final User user;

    public MeasurementRequest(BondCommands device, User user) {
        this.device = device;
        this.user = user;
    }

    public BondCommands getDevice() {
        return device;
    }

    public User getUser() {
        return user;
    }
}
