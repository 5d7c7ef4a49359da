/*
 * Encodes coefficients as floats, at most five per call, and packs them through the base class.
 */
package app.bluetooth.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import encoding.ByteEncoding;
import encoding.Coefficient;
import encoding.ConverterBase;

import app.codec.Converter2;

public final class PolynomialConverter extends ConverterBase implements Converter2 {

    private Collection coefficients;

    public PolynomialConverter(Collection coefficients) {
        this.coefficients = coefficients;
    }

    @Override
    public byte[] toBytes() {

        // Each call consumes the first five coefficients and keeps the rest in the field, so
        // repeated calls walk the list in chunks. Twelve coefficients give 5, then 5, then 2, then
        // none. A shorter list is taken whole.
        List list = CollectionsKt.take(coefficients, 5);
        coefficients = (Collection) CollectionsKt.drop(coefficients, 5);

        Collection encoded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Number number : (Iterable<Number>) list) {
            encoded.add(ByteEncoding.ofFloat(number.floatValue()));
        }
        Coefficient[] values = (Coefficient[]) encoded.toArray(new Coefficient[0]);
        return pack(Arrays.copyOf(values, values.length));
    }
}
