package app.bluetooth.keys;

import java.nio.ByteBuffer;
import java.util.UUID;

import app.codec.Converter;

/** Reads a model's UUID as the sensor keeps it: its 16 bytes, big-endian (as WriteModelIdCommand writes it). */
public final class ModelKeys implements Converter {
    public static final ModelKeys KEY = new ModelKeys();

    private ModelKeys() {
    }

    @Override
    public boolean isValid(byte[] bytes) {
        return bytes.length == 16;
    }

    @Override
    public Object decode(byte[] bytes) {
        ByteBuffer b = ByteBuffer.wrap(bytes);
        return new UUID(b.getLong(), b.getLong());
    }
}
