/*
 * Parses the fixed little-endian header of a bootloader version reply. The wrapped buffer is kept
 * positioned just after the fields read here, so a subclass can go on parsing from that point.
 */
package firmware.bootloader;

import app.support.ByteBufferReader;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BootInfoHeader {
    private final short version;
    private final int entryPoint;
    private final short deviceCode;
    private final int memoryStart;
    private final int memorySize;
    private ByteBuffer buffer;

    /**
     * Fields are read in wire order: a 2-byte version, a 2-byte entry point, 2 skipped bytes, a
     * 2-byte device code, 2 more skipped bytes, then one unsigned byte each for memory start and
     * size. This leaves the position at byte 12.
     */
    public BootInfoHeader(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");

        ByteBuffer tmpBuffer = ByteBuffer.wrap(data);
        Intrinsics.checkNotNullExpressionValue(tmpBuffer, "wrap(...)");
        this.buffer = tmpBuffer;
        // The byte order must be set before the first read, otherwise every multi-byte field would
        // be read big-endian.
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.version = this.buffer.getShort();
        this.entryPoint = ByteBufferReader.readUnsignedShort(this.buffer);
        this.buffer.getShort();
        this.deviceCode = this.buffer.getShort();
        this.buffer.getShort();
        this.memoryStart = ByteBufferReader.readUnsignedByte(this.buffer);
        this.memorySize = ByteBufferReader.readUnsignedByte(this.buffer);
    }

    public final int getMemorySize() {
        return this.memorySize;
    }

    public final int getMemoryStart() {
        return this.memoryStart;
    }

    protected final ByteBuffer getBuffer() {
        return this.buffer;
    }
}
