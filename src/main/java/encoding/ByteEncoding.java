/*
 * Provides fixed-size Coefficient values for ConverterBase.pack. Each factory's getByteSize equals
 * what its writeTo puts, so the buffer that pack allocates fills exactly. Byte order comes from
 * the buffer passed in.
 */
package encoding;

import java.nio.ByteBuffer;

/** One value as the sensor takes it: a code as one byte, a scaled value as a short, a coefficient as a float. */
public abstract class ByteEncoding implements Coefficient {

    public static ByteEncoding forCode(int code) {
        return new ByteEncoding() {
            @Override
            public int getByteSize() {
                return 1;
            }

            @Override
            public ByteBuffer writeTo(ByteBuffer buffer) {
                // Only the low eight bits of code are kept: 0x1FF is written as 0xFF, and 200 is
                // stored as the byte -56.
                return buffer.put((byte) code);
            }
        };
    }

    public static ByteEncoding ofShort(short value) {
        return new ByteEncoding() {
            @Override
            public int getByteSize() {
                return 2;
            }

            @Override
            public ByteBuffer writeTo(ByteBuffer buffer) {
                return buffer.putShort(value);
            }
        };
    }

    public static ByteEncoding ofFloat(float value) {
        return new ByteEncoding() {
            @Override
            public int getByteSize() {
                return 4;
            }

            @Override
            public ByteBuffer writeTo(ByteBuffer buffer) {
                return buffer.putFloat(value);
            }
        };
    }
}
