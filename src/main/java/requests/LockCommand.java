package requests;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.codec.Converter;
import pulse.model2.PulseCalculatedValues;

/**
 * CalculatedValues (19 bytes, little-endian): temperature i16 /10 °C; pore EC, moisture, bulk EC, permittivity,
 * EC min, EC max, moisture min, moisture max, each u16 /100; battery u8 %.
 */
public final class LockCommand implements Converter {
    public static final LockCommand INSTANCE = new LockCommand();

    private LockCommand() {
    }

    @Override
    public boolean isValid(byte[] bytes) {
        return bytes.length == 19;
    }

    @Override
    public Object decode(byte[] bytes) {
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        double temperature = b.getShort() / 10.0;
        double poreEc = hundredths(b), moisture = hundredths(b), bulkEc = hundredths(b), permittivity = hundredths(b);
        double ecMin = hundredths(b), ecMax = hundredths(b), mcMin = hundredths(b), mcMax = hundredths(b);
        return new PulseCalculatedValues(temperature, poreEc, moisture, bulkEc, permittivity, ecMin, ecMax, mcMin, mcMax,
                (short) (b.get() & 0xFF));
    }

    private static double hundredths(ByteBuffer b) {
        return (b.getShort() & 0xFFFF) / 100.0;
    }
}
