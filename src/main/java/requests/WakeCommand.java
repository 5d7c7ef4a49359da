/*
 * Decodes a 16-byte payload into a PulseRawADCValues through the Converter pair: isValid checks
 * the exact length, and decode reads eight little-endian unsigned 16-bit values in order and
 * passes them positionally.
 */
package requests;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.codec.Converter;
import pulse.model2.PulseRawADCValues;

/** RawADCValues (16 bytes, u16 little-endian): TX/RX high, medium and low, thermistor, supply millivolts. */
public final class WakeCommand implements Converter {
    public static final WakeCommand INSTANCE = new WakeCommand();

    private WakeCommand() {
    }

    @Override
    public boolean isValid(byte[] bytes) {
        return bytes.length == 16;
    }

    @Override
    public Object decode(byte[] bytes) {
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Eight values of two bytes each use up exactly the 16 bytes that isValid requires.
        int[] v = new int[8];
        for (int i = 0; i < v.length; i++) {
            v[i] = b.getShort() & 0xFFFF;
        }
        return new PulseRawADCValues(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7]);
    }
}
