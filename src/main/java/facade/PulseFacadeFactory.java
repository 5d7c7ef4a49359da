/*
 * Builds a MeasurementDevice from the request's connection, service interface and MAC address,
 * holding no state between calls.
 */
package facade;

import app.bluetooth.MeasurementDevice;

import app.device2.DeviceContext;

import kotlin.jvm.internal.Intrinsics;

public final class PulseFacadeFactory implements FacadeFactory {

    @Override
    public DeviceContext create(GetFacadeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        return new MeasurementDevice(request.getConnection(), request.getServiceInterface(), request.getMacAddress());
    }
}
