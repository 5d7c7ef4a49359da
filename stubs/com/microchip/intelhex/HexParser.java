/*
 * Stand-in for the Intel-HEX library (served by no registry): reads the records of an Intel-HEX text
 * (":LLAAAATT<data>CC" a line; types 00 data, 01 end of file, 02 extended segment address, 04 extended linear
 * address, 03/05 start addresses ignored) and hands each data record with its full address to a visitor. Each
 * record's checksum is checked; a file without an end-of-file record is refused.
 */
package com.microchip.intelhex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

final class HexParser {
    interface Visitor {
        void data(long address, byte[] bytes);
    }

    private HexParser() {
    }

    static void parse(InputStream stream, Visitor visitor) throws HexException, IOException {
        // The stream is not closed here: callers rewind it with reset() and read it again
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.US_ASCII));
        long base = 0;
        int lineNumber = 0;
        String line;
        while ((line = reader.readLine()) != null) {
            lineNumber++;
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.charAt(0) != ':' || line.length() < 11 || (line.length() - 1) % 2 != 0) {
                throw new HexException("Line " + lineNumber + ": not an Intel-HEX record");
            }
            byte[] record = new byte[(line.length() - 1) / 2];
            for (int i = 0; i < record.length; i++) {
                int hi = Character.digit(line.charAt(1 + 2 * i), 16), lo = Character.digit(line.charAt(2 + 2 * i), 16);
                if (hi < 0 || lo < 0) {
                    throw new HexException("Line " + lineNumber + ": not a hex digit");
                }
                record[i] = (byte) (hi << 4 | lo);
            }
            int count = record[0] & 0xFF;
            if (record.length != count + 5) {
                throw new HexException("Line " + lineNumber + ": length does not match the byte count");
            }
            int sum = 0;
            for (byte b : record) {
                sum += b & 0xFF;
            }
            if ((sum & 0xFF) != 0) {
                throw new HexException("Line " + lineNumber + ": checksum error");
            }
            int offset = (record[1] & 0xFF) << 8 | (record[2] & 0xFF);
            int type = record[3] & 0xFF;
            switch (type) {
                case 0:
                    byte[] data = new byte[count];
                    System.arraycopy(record, 4, data, 0, count);
                    visitor.data(base + offset, data);
                    break;
                case 1:
                    return;
                case 2:
                    base = (long) ((record[4] & 0xFF) << 8 | (record[5] & 0xFF)) << 4;
                    break;
                case 4:
                    base = (long) ((record[4] & 0xFF) << 8 | (record[5] & 0xFF)) << 16;
                    break;
                case 3:
                case 5:
                    break;
                default:
                    throw new HexException("Line " + lineNumber + ": unknown record type " + type);
            }
        }
        throw new HexException("No end-of-file record");
    }
}
