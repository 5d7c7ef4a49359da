/*
 * Computes a 16-bit CRC over a slice of a byte array, one bit at a time, with no lookup table.
 */
package app.firmware2;

public abstract class Crc16Utils {

    // CRC-16 with polynomial 0x1021 and initial value 0, most significant bit first
    public static short crc16(byte[] bytes, int offset, int length) {
        // Both bounds are clamped to the array length. For example, a 10-byte array with offset 8
        // and length 5 covers only bytes 8 and 9.
        int start = Math.min(bytes.length, offset);
        int end   = Math.min(bytes.length, offset + length);

        short crc = 0;

        for (int index = start; index < end; index++) {
            for (int bit = 0; bit < 8; bit++) {
                boolean bitValue = (((bytes[index] >> (7 - bit)) & 1) == 1);
                boolean crcHighBit = ((crc >> 15 & 1) == 1);

                crc <<= 1;

                if (bitValue ^ crcHighBit) {
                    crc ^= 0x1021;
                }
            }
        }

        return crc;
    }
}
