/*
 * Decodes a tagged little-endian answer into a ReadResult. isValid accepts a payload only when its
 * first byte is a known tag and the length matches that tag. decode then switches on the same tag
 * to build Idle, Pending, Success or RecordNotFound.
 */
package requests;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.codec.Converter;
import pulse.model2.ReadResult;

/**
 * The MeasureCommand answer as a ReadResult: [0] busy (Idle), [1] ready (Pending), [2, record u16, time count u32]
 * found (Success), [3, record u16] no such record (RecordNotFound). Little-endian.
 */
public final class UnpairCommand implements Converter {
    public static final UnpairCommand INSTANCE = new UnpairCommand();

    private UnpairCommand() {
    }

    @Override
    public boolean isValid(byte[] bytes) {
        // An empty array has no tag byte to switch on, so it is rejected before bytes[0] is read.
        if (bytes.length == 0) {
            return false;
        }
        switch (bytes[0]) {
            case 0:
            case 1:
                return bytes.length == 1;
            case 2:
                return bytes.length == 7;
            case 3:
                return bytes.length == 3;
            default:
                return false;
        }
    }

    @Override
    public Object decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        switch (buffer.get()) {
            case 0:
                return ReadResult.Idle.INSTANCE;
            case 1:
                return ReadResult.Pending.INSTANCE;
            case 2:
                // Bytes 1–2 hold the record and bytes 3–6 the time count; the 0xFFFFFFFFL mask
                // keeps counts above 2^31 positive, so FF FF FF FF gives 4294967295.
                int record = buffer.getShort() & 0xFFFF;
                return new ReadResult.Success(buffer.getInt() & 0xFFFFFFFFL, record);
            // Once isValid has passed, only tag 3 reaches this branch, and it carries two bytes of
            // record number.
            default:
                return new ReadResult.RecordNotFound(buffer.getShort() & 0xFFFF);
        }
    }
}
