/*
 * Builds a GattCharacteristicReader from the request's connection, service interface and MAC
 * address, keeping no state of its own between requests.
 */
package facade;

import app.bluetooth.GattCharacteristicReader;

import app.device2.DeviceContext;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFacadeFactory implements FacadeFactory {

    @Override
    public DeviceContext create(GetFacadeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return new GattCharacteristicReader(request.getConnection(), request.getServiceInterface(), request.getMacAddress());
    }
}
