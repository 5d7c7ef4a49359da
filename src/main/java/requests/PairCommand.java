package requests;

import java.nio.ByteBuffer;
import java.util.UUID;

import app.codec.Converter;

/** ModelId: the 16 bytes of the model's UUID (big-endian), as its text. */
public final class PairCommand implements Converter {
    public static final PairCommand INSTANCE = new PairCommand();

    private PairCommand() {
    }

    @Override
    public boolean isValid(byte[] bytes) {
        return bytes.length == 16;
    }

    @Override
    public Object decode(byte[] bytes) {
        ByteBuffer b = ByteBuffer.wrap(bytes);
        return new UUID(b.getLong(), b.getLong()).toString();
    }
}
