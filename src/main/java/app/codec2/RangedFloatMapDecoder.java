/*
 * Decodes little-endian float payloads into a ValueMap keyed by integer indices, moving through a
 * range of indices across successive calls. Each decode pairs indices from currentRange with
 * consecutive floats from the buffer, then replaces currentRange with what is left, so one
 * instance carries state between calls and payloads must arrive in order.
 */
package app.codec2;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.codec.Converter;
import app.codec.LittleEndianHolder;
import app.equation.ValueMap;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RangedFloatMapDecoder implements Converter {

    private IntRange currentRange;

    private final IntRange initialRange;

    public RangedFloatMapDecoder(IntRange range) {

        Intrinsics.checkNotNullParameter(range, "range");

        this.initialRange = range;

        this.currentRange = range;
    }

    /**
     * Only an empty array is rejected; a payload too short for the floats it must supply still
     * passes here and fails later in decode.
     */
    @Override
    public boolean isValid(byte[] data) {

        Intrinsics.checkNotNullParameter(data, "data");
        return !(data.length == 0);
    }

    @Override
    public ValueMap decode(byte[] data) {

        Intrinsics.checkNotNullParameter(data, "data");

        ByteBuffer buffer = ByteBuffer.wrap(data).order(LittleEndianHolder.getLittleEndian());

        // Up to five indices of the current range, each paired with the next float of the buffer.
        Iterable valueIndices = (Iterable) CollectionsKt.take(currentRange, 5);

        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(valueIndices, 10)), 16);

        Map<Integer, Float> valueIndexToFloat = new LinkedHashMap<>(capacity);

        for (Number valueIndex : (Iterable<Number>) valueIndices) {

            Integer key = valueIndex.intValue();

            valueIndex.intValue();

            // Each getFloat consumes four bytes, so five indices need a 20-byte payload; fewer
            // bytes make getFloat throw BufferUnderflowException partway through, before
            // currentRange is replaced.
            valueIndexToFloat.put(key, buffer.getFloat());
        }

        // Get the next range by dropping the indices that have
        // just been decoded from the current range.

        IntRange nextRange = null;

        List<Integer> numbersLeft = CollectionsKt.drop(this.currentRange, valueIndexToFloat.size());

        // When nothing remains the list becomes null, which sends control to the fallback range
        // instead of building a range from an empty list.
        if(!(!numbersLeft.isEmpty())) {
            numbersLeft = null;
        }

        if(numbersLeft != null) {

            int start = ((Number) CollectionsKt.first(numbersLeft)).intValue();

            int endInclusive = ((Number) CollectionsKt.last(numbersLeft)).intValue();

            nextRange = new IntRange(start, endInclusive);

        } else {

            nextRange = IntRange.Companion.getEMPTY();
        }

        this.currentRange = nextRange;

        return new ValueMap(valueIndexToFloat);
    }
}
