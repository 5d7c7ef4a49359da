package facade;

import app.bluetooth.GattCharacteristicReader;

import app.device2.DeviceContext;

import u8.l_2;

public final class ServiceFacadeFactory implements FacadeFactory {

    @Override
    public DeviceContext create(GetFacadeRequest request) {
        l_2.f(request, "request");
        return new GattCharacteristicReader(request.getConnection(), request.getServiceInterface(), request.getMacAddress());
    }
}
