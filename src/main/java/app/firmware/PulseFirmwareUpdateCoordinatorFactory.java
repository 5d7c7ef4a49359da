package app.firmware;

import communication.BootLoaderFacadeAdapter;
import communication.Communicator;

import resources.FirmwareResourceProvider;

import app.device2.ProtocolCommands;

import firmware.bootloader.AesStreamDecryptor;
import firmware.bootloader.FirmwareLoader;
import firmware.bootloader.MicrochipBootloaderProtocol;

import com.zennotec.gaea.firmware.update.PulseFirmwareUpdateCoordinator;

import kotlin.jvm.internal.Intrinsics;

public final class PulseFirmwareUpdateCoordinatorFactory implements FirmwareUpdateCoordinatorFactory {

    private final FirmwareResourceProvider firmwareUpdateResourceProvider;

    public PulseFirmwareUpdateCoordinatorFactory(FirmwareResourceProvider firmwareUpdateResourceProvider) {
        Intrinsics.checkNotNullParameter(firmwareUpdateResourceProvider, "firmwareUpdateResourceProvider");
        this.firmwareUpdateResourceProvider = firmwareUpdateResourceProvider;
    }

    // Internal wrapper
    private Communicator wrapBootLoaderFacade(ProtocolCommands bootLoaderFacade) {
        return new BootLoaderFacadeAdapter(bootLoaderFacade);
    }

    @Override
    public FirmwareLoader create(ProtocolCommands bootLoaderFacade) {
        Intrinsics.checkNotNullParameter(bootLoaderFacade, "bootLoaderFacade");

        Communicator wrappedBootLoaderFacade = wrapBootLoaderFacade(bootLoaderFacade);
        MicrochipBootloaderProtocol bootloaderProtocol = new MicrochipBootloaderProtocol(wrappedBootLoaderFacade);

        return new PulseFirmwareUpdateCoordinator(
                bootloaderProtocol,
                new AesStreamDecryptor(),
                firmwareUpdateResourceProvider
        );
    }
}
