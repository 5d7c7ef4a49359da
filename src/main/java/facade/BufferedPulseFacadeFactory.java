package facade;

import app.bluetooth.LegacyBootloaderFacade;

import app.device2.DeviceContext;

import app.bootloader.BootLoaderMessageBuffer;

import u8.l_2;

public final class BufferedPulseFacadeFactory implements FacadeFactory {

    private final BootLoaderMessageBuffer bootLoaderMessageBuffer;

    public BufferedPulseFacadeFactory(BootLoaderMessageBuffer bootLoaderMessageBuffer) {
        l_2.f(bootLoaderMessageBuffer, "bootLoaderMessageBuffer");
        this.bootLoaderMessageBuffer = bootLoaderMessageBuffer;
    }

    @Override
    public DeviceContext create(GetFacadeRequest request) {
        l_2.f(request, "request");
        return new LegacyBootloaderFacade(
                request.getConnection(),
                request.getServiceInterface(),
                request.getMacAddress(),
                bootLoaderMessageBuffer
        );
    }
}
