/*
 * Stand-in for the Intel-HEX library (served by no registry): the bytes of a HEX file in one address window;
 * addresses the file does not fill read as 0xFF (erased flash).
 */
package com.microchip.intelhex;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class HexDataReader {
    private HexDataReader() {
    }

    public static byte[] readData(InputStream stream, long address, int size) throws HexException, IOException {
        byte[] out = new byte[size];
        Arrays.fill(out, (byte) 0xFF);
        HexParser.parse(stream, (at, bytes) -> {
            for (int i = 0; i < bytes.length; i++) {
                long a = at + i - address;
                if (a >= 0 && a < size) out[(int) a] = bytes[i];
            }
        });
        return out;
    }
}
