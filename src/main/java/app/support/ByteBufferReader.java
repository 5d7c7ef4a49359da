/*
 * Reads unsigned values from a ByteBuffer by taking a signed byte, short or int and widening it
 * through Unsigned. Each read advances the buffer's position by the width read, using the buffer's
 * own byte order.
 */
package app.support;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ByteBufferReader {

    private static final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private static final Charset charset = StandardCharsets.US_ASCII;

    public static int readUnsignedByte(ByteBuffer buffer) {
        return Unsigned.unsignedByte(buffer.get());
    }

    public static int readUnsignedShort(ByteBuffer buffer) {
        return Unsigned.unsignedShort(buffer.getShort());
    }

    public static long readUnsignedInt(ByteBuffer buffer) {
        return Unsigned.unsignedInt(buffer.getInt());
    }
}
