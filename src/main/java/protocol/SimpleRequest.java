/*
 * The one concrete frame type, plus a parser that rebuilds a frame from received bytes after
 * checking length and CRC.
 */
package protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.firmware2.Crc16Utils;

public final class SimpleRequest extends Request {
    public SimpleRequest(byte command, byte[] payload) {
        super(command, payload);
    }

    public byte getCommand() {
        return getCommandId();
    }

    /** Parses a whole message (Request.isComplete); a wrong start byte or CRC is refused. */
    public static Request fromResponse(byte[] bytes) {
        if (!isComplete(ByteBuffer.wrap(bytes))) {
            throw new IllegalArgumentException("Incomplete message");
        }
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        b.get();
        byte command = b.get();
        // Masked to unsigned, so a length of 0x8000 reads as 32768, not as a negative number.
        int length = b.getShort() & 0xFFFF;
        byte[] payload = new byte[length];
        b.get(payload);
        // The CRC covers command, length and payload from index 1, which is 6 bytes for a 3-byte
        // payload; any bytes after the CRC are ignored.
        if (b.getShort() != Crc16Utils.crc16(bytes, 1, HEADER - 1 + length)) {
            throw new IllegalArgumentException("CRC mismatch");
        }
        return new SimpleRequest(command, payload);
    }
}
