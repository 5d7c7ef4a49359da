/*
 * Extends the header parse with the memory description, providing the BootInfo view of a version
 * reply. Memory start and size come from the header, and the MemoryInfo from the bytes that follow
 * it.
 */
package firmware.bootloader;

import app.support.ByteBufferReader;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedBootInfo extends BootInfoHeader implements BootInfo {
    private final MemoryInfo memoryInfo;

    public ParsedBootInfo(byte[] data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");

        getBuffer().getShort();
        // Java evaluates arguments left to right, so the start address (read with readUnsignedInt)
        // comes before the signed 32-bit size. Mask 9 sets the type to PROGRAM_MEMORY and the
        // empty value to -1.
        this.memoryInfo = new MemoryInfo(null, ByteBufferReader.readUnsignedInt(getBuffer()), getBuffer().getInt(), (byte) 0, 9, null);
    }

    @Override
    public MemoryInfo getMemoryInfo() {
        return memoryInfo;
    }
}
