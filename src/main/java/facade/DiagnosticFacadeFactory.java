package facade;

import app.bluetooth.PairingCharacteristic;

import app.device2.DeviceContext;

import u8.l_2;

public final class DiagnosticFacadeFactory implements FacadeFactory {

    @Override
    public DeviceContext create(GetFacadeRequest request) {
        l_2.f(request, "request");
        return new PairingCharacteristic(
                request.getConnection(),
                request.getServiceInterface(),
                request.getMacAddress()
        );
    }
}
