/*
 * Decodes a 12-byte payload into a PulseLoadedRawADCValues through the Converter pair: isValid
 * checks the exact length, and decode reads six little-endian 16-bit values in order and passes
 * them positionally.
 */
package requests;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.codec.Converter;
import pulse.model2.PulseLoadedRawADCValues;

/** LoadedRawADCValues (12 bytes, u16 little-endian): loaded TX/RX high, medium and low. */
public final class MtuCommand implements Converter {
    public static final MtuCommand INSTANCE = new MtuCommand();

    private MtuCommand() {
    }

    @Override
    public boolean isValid(byte[] bytes) {
        return bytes.length == 12;
    }

    @Override
    public Object decode(byte[] bytes) {
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int[] v = new int[6];
        for (int i = 0; i < v.length; i++) {
            // Masking with 0xFFFF keeps each value unsigned (0 to 65535), so bytes FF FF give
            // 65535, not -1.
            v[i] = b.getShort() & 0xFFFF;
        }
        return new PulseLoadedRawADCValues(v[0], v[1], v[2], v[3], v[4], v[5]);
    }
}
