/*
 * Operations a firmware update drives against a device bootloader: reading boot information and
 * identity, building a memory image and filling it from a hex stream, erasing, writing blocks with
 * progress callbacks, checksum verification and reset.
 */
package firmware.bootloader;

import com.zennotec.gaea.firmware.update.FirmwareUpdateException;
import com.microchip.intelhex.HexException;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.io.InputStream;

public interface BootloaderProtocol {
    BootInfo readBootInfo() throws FirmwareUpdateException;

    void writeMemory(int blockSize, FirmwareMemory memory, Function1 onProgress) throws FirmwareUpdateException;

    void erase(int blockSize, FirmwareMemory memory) throws FirmwareUpdateException;

    void calculateChecksum(FirmwareMemory memory) throws FirmwareUpdateException;

    FirmwareMemory createMemory(BootInfo bootInfo);

    String readDeviceIdentity() throws FirmwareUpdateException;

    FirmwareMemory loadHexFile(FirmwareMemory firmwareMemory, InputStream inputStream) throws HexException, IOException;

    void reset();
}
