package encoding;

import java.nio.ByteBuffer;

/** A value that knows its size in bytes and puts itself into a buffer. */
public interface Coefficient {
    int getByteSize();

    ByteBuffer writeTo(ByteBuffer buffer);
}
