package app.bluetooth.keys;

import java.nio.charset.StandardCharsets;

import app.codec.Converter;

/** Reads a name as the sensor keeps it: its UTF-8 bytes (as WriteNameCommand writes it). */
public final class StatusKeys implements Converter {
    public static final StatusKeys KEY = new StatusKeys();

    private StatusKeys() {
    }

    @Override
    public boolean isValid(byte[] bytes) {
        return true;
    }

    @Override
    public Object decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
