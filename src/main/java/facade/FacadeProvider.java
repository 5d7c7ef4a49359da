package facade;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import app.device.GattGateway;
import app.device2.DeviceContext;
import app.state.ResultState;
import io.reactivex.Maybe;

/** Gives the facade of an open connection: for the services it finds there, or for a known type, version and mode. */
public interface FacadeProvider {
    Maybe findFacades(GattGateway connection);

    DeviceContext create(GattGateway connection, ResultState mode, DeviceType deviceType, String interfaceVersion);
}
