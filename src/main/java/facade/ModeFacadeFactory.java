package facade;

import io.reactivex.Maybe;

import app.device.GattGateway;

/** Makes the facade of an open connection (a DeviceContext), for a provider that then brings it into its mode. */
public interface ModeFacadeFactory {
    Maybe createFacade(GattGateway connection);
}
