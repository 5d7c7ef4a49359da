/*
 * Implements the bootloader protocol over a Communicator. Each command is wrapped in a
 * BootloaderMessage frame and sent as the body of a SimpleRequest carrying the device-bootloader
 * code. Replies are parsed back into a frame, and a reply for a different command yields an empty
 * payload, which checkResponse rejects. The memory image is a BufferedFirmwareMemory filled from
 * an Intel hex stream and written out block by block, skipping blank blocks. Reset sends without
 * reading a reply, then blocks the calling thread for the restart delay.
 */
package firmware.bootloader;

import com.zennotec.gaea.firmware.FirmwareUpdateResource;
import com.zennotec.gaea.firmware.update.BootLoaderCommandType;
import com.zennotec.gaea.firmware.update.FirmwareUpdateException;
import com.zennotec.gaea.firmware.update.MicrochipBootloaderCommandType;
import com.zennotec.gaea.firmware.update.MicrochipBootloaderReturnType;
import com.microchip.intelhex.HexDataReader;
import com.microchip.intelhex.HexException;
import com.microchip.intelhex.HexRangeReader;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import bootloader.Communicator;
import hex.HexRecord;
import app.logging.Logger;
import protocol.Request;
import protocol.Response2;
import protocol.SimpleRequest;

public final class MicrochipBootloaderProtocol implements BootloaderProtocol{
    private Communicator communicator;
    /**
     * Time in milliseconds that reset blocks after sending its command.
     */
    private final int restartDelayMs = 20000;

    public MicrochipBootloaderProtocol(Communicator communicator) {
        super();
        Intrinsics.checkNotNullParameter(communicator, "communicator");
        this.communicator = communicator;
    }

    /**
     * The bootloader frame becomes the body of the outer request. Building it throws
     * IllegalArgumentException if a non-null payload disagrees with length.
     */
    private final Request buildCommand(MicrochipBootloaderCommandType command, short length, int address, byte[] payload) {
        BootloaderMessage message = new BootloaderMessage(command.getCode(),  length, address, payload);
        BootLoaderCommandType bootcmd = BootLoaderCommandType.DEVICE_BOOTLOADER;
        return new SimpleRequest(bootcmd.getCode(), message.toBytes());
    }

    private final int blockCount(int blockSize, FirmwareMemory memory) {
        return memory.countBlocks(blockSize);
    }

    /**
     * The status is the first payload byte. A null or empty payload counts as an invalid response,
     * and any value other than the success code raises an error carrying that code.
     */
    private void checkResponse(byte[] response) throws FirmwareUpdateException {
        if (response == null || response.length == 0) {
            throw new FirmwareUpdateException(FirmwareUpdateResource.firmware_update_exception_invalid_response, null, 2,null);
        }

        byte code = response[0];
        if (code != MicrochipBootloaderReturnType.SUCCESS.getCode()) {
            throw new FirmwareUpdateException(FirmwareUpdateResource.firmware_update_exception_response_error, code);
        }
    }

    /**
     * A null reply from the communicator becomes a no-response exception, so callers always get a
     * non-null result.
     */
    private final Response2 exchange(Request cmd) throws FirmwareUpdateException {
        Response2 response = communicator.sendCommand(cmd);

        if (response == null) {
            throw new FirmwareUpdateException(FirmwareUpdateResource.firmware_update_exception_no_response, null, 2,null);
        }

        return response;
    }

    private final byte[] sendAndGetPayload(MicrochipBootloaderCommandType command, short length, int address, byte[] payload) throws FirmwareUpdateException {
        Request cmd = buildCommand(command, length, address, payload);
        Response2 response = exchange(cmd);
        // A reply payload shorter than 10 bytes or with the wrong sync byte throws
        // IllegalArgumentException here, not FirmwareUpdateException.
        BootloaderMessage request = new BootloaderMessage(response.getPayload());

        // A reply for a different command returns an empty array, which checkResponse then treats
        // as an invalid response.
        if (request.getCommand() != command.getCode()) {
            return new byte[0];
        }

        byte[] bArr = request.getPayload();
        Intrinsics.checkNotNullExpressionValue(bArr, "getPayload(...)");
        return bArr;
    }

    @Override
    public void erase(int blockSize, FirmwareMemory memory) throws FirmwareUpdateException {
        Intrinsics.checkNotNullParameter(memory, "memory");

        if (blockSize <= 0) {
            throw new FirmwareUpdateException(FirmwareUpdateResource.firmware_update_exception_erase_bock_size, null, 2,null);
        }
        int address = (int) memory.getStartAddress();
        // The block count is rounded up: size 1000 with blockSize 64 gives ceil(15.625) = 16. That
        // count goes in the frame's length field with no payload, and the null payload skips the
        // length check.
        short blockCount = (short) (int)  Math.ceil((double)((int)memory.getSize()) / blockSize);
        byte[] payload = sendAndGetPayload(MicrochipBootloaderCommandType.ERASE_FLASH, blockCount, address, null);
        checkResponse(payload);
    }

    @Override
    public BootInfo readBootInfo() throws FirmwareUpdateException {
        // Sends a version request with zero length and address. The reply payload is parsed as
        // boot info without a status check.
        byte[] payload = sendAndGetPayload(MicrochipBootloaderCommandType.READ_VERSION, (short) 0, 0, null);
        return new ParsedBootInfo(payload);
    }

    @Override
    public void reset() {
        Request cmd = buildCommand(MicrochipBootloaderCommandType.RESET_DEVICE, (short) 0, 0, null);
        // No reply is read for the reset command.
        communicator.sendCommandNoResponse(cmd);

        try {
            Thread.sleep((long) restartDelayMs);
        } catch (InterruptedException cause) {
            // An interrupt ends the wait early and is only logged.
            Logger.INSTANCE.error(cause, "Firmware restart delay error: {}");
        }
    }

    @Override
    public void calculateChecksum(FirmwareMemory memory) throws FirmwareUpdateException {
        Intrinsics.checkNotNullParameter(memory, "memory");

        int startAddress = (int) memory.getStartAddress();
        // Only the start address is sent. The reply is checked for a success status, and no
        // checksum value is read back.
        byte[] payload = sendAndGetPayload(MicrochipBootloaderCommandType.CALC_CHECKSUM, (short) 0, startAddress, null);
        checkResponse(payload);
    }

    @Override
    public String readDeviceIdentity() throws FirmwareUpdateException {
        // Identity is requested with a plain outer request rather than a bootloader frame, and the
        // reply bytes are decoded as UTF-8 and trimmed.
        SimpleRequest request = new SimpleRequest(BootLoaderCommandType.WHO_ARE_YOU.getCode(), null);
        Response2 response = exchange(request);
        byte[] default_gate_bytes = response.getPayload();
        Intrinsics.checkNotNullExpressionValue(default_gate_bytes, "getPayload(...)");
        return StringsKt.trim(new String(default_gate_bytes, Charsets.UTF_8)).toString();
    }

    @Override
    public BufferedFirmwareMemory createMemory(BootInfo bootInfo) {
        Intrinsics.checkNotNullParameter(bootInfo, "bootInfo");
        return new BufferedFirmwareMemory(bootInfo.getMemoryInfo());
    }

    @Override
    public FirmwareMemory loadHexFile(FirmwareMemory memory, InputStream stream) throws HexException, IOException {
        Intrinsics.checkNotNullParameter(memory, "memory");
        Intrinsics.checkNotNullParameter(stream, "stream");

        try {
            // Reads the hex stream twice: first to list its address ranges, then, for each range,
            // it resets the stream and reads that range's data. The stream must therefore support
            // reset to its start, as the ByteArrayInputStream returned by AesStreamDecryptor does.
            Iterator iterator = ArrayIteratorKt.iterator(HexRangeReader.readRanges(stream));

            while(iterator.hasNext()) {
                HexRecord record = (HexRecord)iterator.next();
                long address = record.getAddress();
                int size = (int) record.getLength();
                stream.reset();
                byte[] data = HexDataReader.readData(stream, address, size);
                // Ranges outside the memory image are logged and skipped instead of failing the
                // load.
                boolean inRange = memory.isInRange(address, size);
                if (inRange) {
                    Intrinsics.checkNotNull(data);
                    memory.writeBytes(data, address);
                }
                if (!inRange) {
                    Logger.INSTANCE.info("Out of range: Ignoring hex file address range starting at " + address + " with size " + size);
                }
            }

            Unit unit = Unit.INSTANCE;
        } catch (Throwable cause) {
            try {
                throw cause;
            } finally {
                CloseableKt.closeFinally(stream, cause);
            }
        }

        CloseableKt.closeFinally(stream, null);
        return memory;
    }


    @Override
    public void writeMemory(int blockSize, FirmwareMemory memory, Function1 onProgress) throws FirmwareUpdateException {
        Intrinsics.checkNotNullParameter(memory, "memory");
        Intrinsics.checkNotNullParameter(onProgress, "onProgress");

        if (blockSize <= 0) {
            throw new FirmwareUpdateException(FirmwareUpdateResource.firmware_update_exception_write_bock_size, null, 2, null);
        }

        // Non-blank blocks are counted first so progress can be a fraction of them. If every block
        // is blank the count is 0, but then the loop never writes and no division runs.
        int blockCount = this.blockCount(blockSize, memory);
        onProgress.invoke(0.0f);
        long currentAddress = memory.getStartAddress();
        long endAddress = memory.getEndAddress();
        int writtenCount = 0;

        while (currentAddress < endAddress) {
            // Blank blocks are not sent. As in countBlocks, the size must be a multiple of
            // blockSize or the last isBlank call throws.
            if (!memory.isBlank(currentAddress, blockSize)) {
                byte[] buffer = new byte[blockSize];
                memory.readBytes(buffer, currentAddress, blockSize);
                // The payload is exactly blockSize bytes, so the frame's declared length matches
                // it.
                byte[] response = sendAndGetPayload(MicrochipBootloaderCommandType.WRITE_FLASH, (short) blockSize, (int) currentAddress, buffer);
                checkResponse(response);
                writtenCount += 1;
                // For example, the third of eight written blocks reports 0.375, and the last
                // reports 1.0.
                float progress = (writtenCount / (float) blockCount);
                onProgress.invoke(progress);
            }
            currentAddress += blockSize;
        }
    }

}
