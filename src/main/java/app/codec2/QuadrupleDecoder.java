/*
 * Singleton converter that turns an 8-byte little-endian payload into a Ranges of four values,
 * each read with readUnsignedShort and divided by 100.
 */
package app.codec2;

import app.equation.Ranges;
import app.extensions.RxExtensionsKt;
import app.codec.Converter;
import app.codec.LittleEndianHolder;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class QuadrupleDecoder implements Converter {
    public static final QuadrupleDecoder INSTANCE;

    static {
        QuadrupleDecoder quadrupleDecoder = new QuadrupleDecoder();
        INSTANCE = quadrupleDecoder;
    }

    private QuadrupleDecoder() {
    }

    @Override
    public boolean isValid(byte[] data) {

        Intrinsics.checkNotNullParameter(data, "data");

        // Only the length is checked; any byte values are accepted.
        return data.length == 8;
    }

    @Override
    public Ranges decode(byte[] data) {

        Intrinsics.checkNotNullParameter(data, "data");

        ByteBuffer buffer =
                ByteBuffer
                        .wrap(data)
                        .order(LittleEndianHolder.getLittleEndian());

        Intrinsics.checkNotNull(buffer);

        // The read order fixes the wire layout as ecMax, ecMin, mcMax, mcMin; a raw value of 1234
        // becomes 12.34, and reordering these lines would swap fields.
        double ecMax = RxExtensionsKt.readUnsignedShort(buffer) / 100.0;
        double ecMin = RxExtensionsKt.readUnsignedShort(buffer) / 100.0;
        double mcMax = RxExtensionsKt.readUnsignedShort(buffer) / 100.0;
        double mcMin = RxExtensionsKt.readUnsignedShort(buffer) / 100.0;

        return new Ranges(
                ecMin,
                ecMax,
                mcMin,
                mcMax);
    }
}
