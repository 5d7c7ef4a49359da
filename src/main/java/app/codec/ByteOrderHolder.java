/*
 * Publishes ByteOrder.LITTLE_ENDIAN as getByteOrder, storing it once in the static initializer
 * when the class first loads.
 */
package app.codec;

import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;

public abstract class ByteOrderHolder {
    private static final ByteOrder byteOrder;

    static {
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        Intrinsics.checkNotNullExpressionValue(order, "LITTLE_ENDIAN");
        byteOrder = order;
    }

    public static final ByteOrder getByteOrder() {
        return byteOrder;
    }
}
