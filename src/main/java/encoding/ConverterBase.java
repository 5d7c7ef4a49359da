package encoding;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.command.CommandData;

/** A value written to a characteristic, made of coefficients packed in order, little-endian as the sensor reads them. */
public abstract class ConverterBase implements CommandData {

    public abstract byte[] toBytes();

    protected final byte[] pack(Coefficient... values) {
        int size = 0;
        for (Coefficient value : values) {
            size += value.getByteSize();
        }
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        for (Coefficient value : values) {
            value.writeTo(buffer);
        }
        return buffer.array();
    }

    @Override
    public byte[] getBytes() {
        return toBytes();
    }
}
