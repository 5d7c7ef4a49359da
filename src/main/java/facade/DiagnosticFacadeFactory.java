/*
 * Builds a PairingCharacteristic device context from the request's connection, service interface
 * and MAC address. Unlike the buffered factories, it takes no constructor state.
 */
package facade;

import app.bluetooth.PairingCharacteristic;

import app.device2.DeviceContext;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticFacadeFactory implements FacadeFactory {

    @Override
    public DeviceContext create(GetFacadeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return new PairingCharacteristic(
                request.getConnection(),
                request.getServiceInterface(),
                request.getMacAddress()
        );
    }
}
