/*
 * Builds LegacyBootloaderFacade device contexts from a GetFacadeRequest, passing its connection,
 * service interface and MAC address together with a MessageBuffer fixed at construction.
 */
package facade;

import app.bluetooth.LegacyBootloaderFacade;

import app.device2.DeviceContext;

import bootloader.MessageBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class BufferedPulseFacadeFactory implements FacadeFactory {

    /**
     * Every facade this factory creates receives this one buffer instance, so all of them share
     * it.
     */
    private final MessageBuffer bootLoaderMessageBuffer;

    public BufferedPulseFacadeFactory(MessageBuffer bootLoaderMessageBuffer) {
        Intrinsics.checkNotNullParameter(bootLoaderMessageBuffer, "bootLoaderMessageBuffer");
        this.bootLoaderMessageBuffer = bootLoaderMessageBuffer;
    }

    @Override
    public DeviceContext create(GetFacadeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return new LegacyBootloaderFacade(
                request.getConnection(),
                request.getServiceInterface(),
                request.getMacAddress(),
                bootLoaderMessageBuffer
        );
    }
}
