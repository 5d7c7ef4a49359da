package app.converter;

import java.util.Locale;

import app.codec.Converter;
import app.state.MacAddress;

/** The sensor's answer on its Pair characteristic: its Bluetooth address, 6 bytes in the order it is written. */
public final class MacAddressConverter implements Converter {
    public static final MacAddressConverter INSTANCE = new MacAddressConverter();

    private MacAddressConverter() {
    }

    @Override
    public boolean isValid(byte[] bytes) {
        return bytes.length == 6;
    }

    @Override
    public Object decode(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            if (text.length() > 0) {
                text.append(':');
            }
            text.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return new MacAddress(text.toString());
    }
}
