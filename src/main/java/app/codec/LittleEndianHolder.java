/*
 * Publishes ByteOrder.LITTLE_ENDIAN through a static getter, storing it once in the static
 * initializer when the class loads.
 */
package app.codec;

import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;

public abstract class LittleEndianHolder {
    private static final ByteOrder littleEndian;

    static {
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        Intrinsics.checkNotNullExpressionValue(order, "LITTLE_ENDIAN");
        littleEndian = order;
    }

    public static final ByteOrder getLittleEndian() {
        return littleEndian;
    }
}
