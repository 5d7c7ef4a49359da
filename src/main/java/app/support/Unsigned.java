/*
 * Widens signed Java integers to their unsigned values by masking, e.g. byte -1 becomes 255.
 */
package app.support;

public abstract class Unsigned {

    public static int unsignedByte(byte b) {
        return b & 0xFF;
    }

    public static int unsignedShort(short shortValue) {
        return shortValue & 0xFFFF;
    }

    public static long unsignedInt(int intValue) {
        return intValue & 0xFFFFFFFFL;
    }
}
