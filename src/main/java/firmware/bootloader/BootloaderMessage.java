/*
 * Builds and parses the bootloader's framed message: a 10-byte little-endian header of sync byte,
 * command, payload length, flags and address, followed by the payload. The outgoing constructor
 * derives the flags from the command and checks the payload size against the declared length. The
 * byte-array constructor decodes a reply frame, and toBytes writes the header and payload in the
 * same order.
 */
package firmware.bootloader;

import com.zennotec.gaea.firmware.FirmwareUpdateResource;
import com.zennotec.gaea.firmware.update.FirmwareUpdateException;
import com.zennotec.gaea.firmware.update.MicrochipBootloaderCommandType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.support.Unsigned;

public class BootloaderMessage {
    /**
     * Every frame starts with this byte, and the parsing constructor rejects input whose first
     * byte differs.
     */
    private final byte sync = (byte) 0x55; // Convert hex to byte directly
    private byte command;
    private short length;
    private short flags;

    private int address;
    private byte[] payload;

    public BootloaderMessage(byte command, short length, int address, byte[] payload) {
        this.command = command;
        this.length = length;
        // Sets the flags field as a side effect; the returned value is not used here.
        computeFlags(command);
        this.address = address;
        // Validate payload length
        if (payload != null) {
            // A mismatch between the declared length and the payload size is thrown as an
            // unchecked IllegalArgumentException that wraps the FirmwareUpdateException.
            if (Unsigned.unsignedShort(length) != payload.length) {
                throw new IllegalArgumentException(new FirmwareUpdateException(FirmwareUpdateResource.firmware_update_exception_invalid_payload_length, null));
            }
            this.payload = payload;
        } else {
            // A null payload becomes an empty array so toBytes can append it unconditionally,
            // while the declared length is kept as given.
            this.payload = new byte[0]; // Set empty array if no payload
        }
    }

    private final short computeFlags(byte command) {
        MicrochipBootloaderCommandType type = MicrochipBootloaderCommandType.fromCode(command);
        // Erase and write commands put 0xAA55 in the flags field, and every other command sends
        // zero.
        switch (type) {
            case ERASE_FLASH:
            case WRITE_CONFIG:
            case WRITE_EEPROM:
            case WRITE_FLASH:
                flags = (short) 0xAA55;
                break;
            default:
                flags = 0;
                break;
        }

        return flags;
    }

    public byte[] toBytes() {
        // For example, a 64-byte write gives a 74-byte array: 1 sync, 1 command, 2 length, 2 flags
        // and 4 address bytes, then 64 payload bytes.
        ByteBuffer buffer = ByteBuffer.allocate(10 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(sync);
        buffer.put(command);
        buffer.putShort(length);

        buffer.putShort(flags);

        buffer.putInt(address);

        buffer.put(payload);
        return buffer.array();
    }

    public byte getCommand() {
        return command;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * Parses a received frame, which needs at least the 10 header bytes.
     */
    public BootloaderMessage(byte[] bytes) {
        if (bytes == null || bytes.length < 10) {
            throw new IllegalArgumentException(new FirmwareUpdateException(FirmwareUpdateResource.firmware_update_exception_invalid_bootloader_message_length, null));
        }

        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);

        if (buffer.get() != sync) {
            throw new IllegalArgumentException(new FirmwareUpdateException(FirmwareUpdateResource.firmware_update_exception_invalid_bootloader_sync_value, null));
        }

        command = buffer.get();
        length = buffer.getShort();

        flags = buffer.getShort();

        address = buffer.getInt();

        // The payload is everything past the header, whatever the length field says, so a 14-byte
        // frame gives a 4-byte payload.
        payload = new byte[bytes.length - 10];
        buffer.get(payload, 0, payload.length);
    }
}
