package facade;

import app.bluetooth.PairingCharacteristic;
import app.device2.DeviceContext;

/** The facade of a device in pair mode (Idle): its Pair characteristic. */
public final class ModelConfigurationEntity implements FacadeFactory {
    @Override
    public DeviceContext create(GetFacadeRequest request) {
        return new PairingCharacteristic(request.getConnection(), request.getServiceInterface(), request.getMacAddress());
    }
}
