/*
 * Builds a firmware loader that drives the given protocol commands.
 */
package app.firmware;

import app.device2.ProtocolCommands;

import firmware.bootloader.FirmwareLoader;

public interface FirmwareUpdateCoordinatorFactory {
    FirmwareLoader create(ProtocolCommands bootLoaderFacade);
}
