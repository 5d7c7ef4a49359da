package protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.firmware2.Crc16Utils;

/**
 * A framed message of the serial (read/write characteristic) protocol, both ways:
 * start byte 0x1B, command id, payload length u16, payload, CRC-16 (Crc16Utils) of command, length and payload,
 * little-endian.
 */
public abstract class Request implements Response2 {
    public static final byte START = 27;
    static final int HEADER = 4;
    static final int TRAILER = 2;

    private final byte commandId;
    private final byte[] payload;

    protected Request(byte commandId, byte[] payload) {
        this.commandId = commandId;
        this.payload = payload == null ? new byte[0] : payload;
    }

    public final byte getCommandId() {
        return commandId;
    }

    @Override
    public final byte[] getPayload() {
        return payload;
    }

    public final byte[] getBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(HEADER + payload.length + TRAILER).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(START).put(commandId).putShort((short) payload.length).put(payload);
        buffer.putShort(Crc16Utils.crc16(buffer.array(), 1, HEADER - 1 + payload.length));
        return buffer.array();
    }

    /** Whether the bytes, from the start byte on, hold a whole message. */
    public static boolean isComplete(ByteBuffer bytes) {
        ByteBuffer b = bytes.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (b.remaining() < HEADER || b.get(b.position()) != START) {
            return false;
        }
        int length = b.getShort(b.position() + 2) & 0xFFFF;
        return b.remaining() >= HEADER + length + TRAILER;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(command=" + commandId + ", payload=" + payload.length + " bytes)";
    }
}
