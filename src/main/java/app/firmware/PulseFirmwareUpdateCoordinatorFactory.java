/*
 * Builds a fresh firmware loader for each set of bootloader commands. The commands are wrapped in
 * an adapter so they serve as a Communicator, and a Microchip bootloader protocol is built on top
 * of it. The protocol is then combined with a new AES stream decryptor and the shared resource
 * provider into an update coordinator. Only the resource provider is reused across calls; every
 * other object is new per call.
 */
package app.firmware;

import bootloader.BootLoaderFacadeAdapter;
import bootloader.Communicator;

import app.firmware2.FirmwareResourceProvider;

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
        // The adapter exposes the command facade through the Communicator interface that the
        // protocol class takes.
        return new BootLoaderFacadeAdapter(bootLoaderFacade);
    }

    @Override
    public FirmwareLoader create(ProtocolCommands bootLoaderFacade) {
        Intrinsics.checkNotNullParameter(bootLoaderFacade, "bootLoaderFacade");

        Communicator wrappedBootLoaderFacade = wrapBootLoaderFacade(bootLoaderFacade);
        MicrochipBootloaderProtocol bootloaderProtocol = new MicrochipBootloaderProtocol(wrappedBootLoaderFacade);

        // The decryptor is supplied so the coordinator can handle streams flagged as encrypted.
        return new PulseFirmwareUpdateCoordinator(
                bootloaderProtocol,
                new AesStreamDecryptor(),
                firmwareUpdateResourceProvider
        );
    }
}
