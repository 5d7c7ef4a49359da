package request;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.command.CommandData;

/** Asks the sensor for a stored record: [1, record u16, time count u32] on MeasureCommand (little-endian). */
public final class RecordRequest implements CommandData {
    private final Object context;
    private final long timeCount;
    private final int recordIndex;

    public RecordRequest(Object context, long timeCount, int recordIndex) {
        this.context = context;
        this.timeCount = timeCount;
        this.recordIndex = recordIndex;
    }

    @Override
    public byte[] getBytes() {
        return ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1).putShort((short) recordIndex).putInt((int) timeCount).array();
    }
}
