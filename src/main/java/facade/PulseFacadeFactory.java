package facade;

import app.bluetooth.PulseFacade;

import app.device2.DeviceContext;

import u8.l_2;

public final class PulseFacadeFactory implements FacadeFactory {

    @Override
    public DeviceContext create(GetFacadeRequest request) {
        l_2.f(request, "request");

        return new PulseFacade(request.getConnection(), request.getServiceInterface(), request.getMacAddress());
    }
}
