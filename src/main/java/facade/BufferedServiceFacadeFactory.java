/*
 * Builds BootloaderFacade device contexts from a GetFacadeRequest, passing its connection, service
 * interface and MAC address along with a MessageBuffer supplied once at construction.
 */
package facade;

import app.bluetooth.BootloaderFacade;

import app.device2.DeviceContext;

import bootloader.MessageBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class BufferedServiceFacadeFactory implements FacadeFactory {

    /**
     * Each facade created by this factory receives this same buffer instance rather than one of
     * its own.
     */
    private final MessageBuffer bootLoaderMessageBuffer;

    public BufferedServiceFacadeFactory(MessageBuffer bootLoaderMessageBuffer) {
        Intrinsics.checkNotNullParameter(bootLoaderMessageBuffer, "bootLoaderMessageBuffer");
        this.bootLoaderMessageBuffer = bootLoaderMessageBuffer;
    }

    @Override
    public DeviceContext create(GetFacadeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return new BootloaderFacade(
                request.getConnection(),
                request.getServiceInterface(),
                request.getMacAddress(),
                bootLoaderMessageBuffer
        );
    }
}
