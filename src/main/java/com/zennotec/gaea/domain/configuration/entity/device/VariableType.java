/*
 * Enumerates thirty measured and derived quantities, each with a unique numeric code and a
 * readable description. Each constant also acts as a Coefficient: its size and its written bytes
 * come from the ByteEncoding chosen by its code. The static initializer builds a code-keyed map
 * once, when the class loads. The companion's fromCode reads that map and turns any code outside
 * it into an exception rather than returning null.
 */
package com.zennotec.gaea.domain.configuration.entity.device;

import kotlin.ranges.RangesKt;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntriesKt;

import encoding.ByteEncoding;
import encoding.Coefficient;

public enum VariableType implements Coefficient {
    /**
     * Codes run 0 to 29 with no gaps or repeats, and each equals the constant's declaration
     * position, so reordering or inserting constants must keep the codes unique.
     */
    HFtx(0,"High Frequency Transmitted"),
    HFrx(1,"High Frequency Received"),
    MFtx(2,"Medium Frequency Transmitted"),
    MFrx(3,"Medium Frequency Received"),
    LFtx(4,"Low Frequency Transmitted"),
    LFrx(5,"Low Frequency Received"),
    HFtxl(6,"Loaded High Frequency Transmitted"),
    HFrxl(7,"Loaded High Frequency Received"),
    MFtxl(8,"Loaded Medium Frequency Transmitted"),
    MFrxl(9,"Loaded Medium Frequency Received"),
    LFtxl(10,"Loaded Low Frequency Transmitted"),
    LFrxl(11,"Loaded Low Frequency Received"),
    Thermistor(12,"Thermistor for temperature"),
    HF(13,"High Frequency"),
    MF(14,"Medium Frequency"),
    LF(15,"Low Frequency"),
    HFl(16,"Loaded High Frequency"),
    MFl(17,"Loaded Medium Frequency"),
    LFl(18,"Loaded Low Frequency"),
    HFr(19,"High Frequency Ratio"),
    MFr(20,"Medium Frequency Ratio"),
    LFr(21,"Low Frequency Ratio"),
    HFlr(22,"Loaded High Frequency Ratio"),
    MFlr(23,"Loaded Medium Frequency Ratio"),
    LFlr(24,"Loaded Low Frequency Ratio"),
    Temp(25,"Temperature"),
    MC(26,"Moisture Content"),
    ECb(27,"Bulk Electroconductivity"),
    Perm(28,"Permittivity"),
    ECp(29,"Pore Electroconductivity");

    public static final Companion companion = new Companion(null);
    private final int code;
    private final String description;

    VariableType(final int code, final String description) {
        this.code = code;
        this.description = description;
    }

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int getCode() {
        return this.code;
    }

    /**
     * Asks ByteEncoding.forCode for the encoding matching this constant's code and returns that
     * encoding's byte size, so the size is tied to the code.
     */
    @Override
    public int getByteSize() {
        return ByteEncoding.forCode(this.code).getByteSize();
    }

    /**
     * Hands the buffer to the same code-selected encoding and returns whatever buffer that
     * encoding's writeTo returns.
     */
    @Override
    public ByteBuffer writeTo(ByteBuffer buffer) {
        return ByteEncoding.forCode(this.code).writeTo(buffer);
    }

    /**
     * Filled only by the static initializer below and shared by every lookup afterwards.
     */
    private static final Map byCode;

    public static final Map getByCode() {
        return byCode;
    }

    // Index the constants by their numeric code.
    static {
        final VariableType[] types = values();
        int count = types.length;
        int capacity = MapsKt.mapCapacity(count);
        final Map map = new LinkedHashMap(RangesKt.coerceAtLeast(capacity, 16));
        VariableType[] array = types;

        for(int index = 0; index < array.length; ++index) {
            final Object element = array[index];
            final VariableType it = (VariableType)element;

            // The int code is boxed to an Integer key; get in fromCode boxes its argument too, so
            // keys match by value.
            map.put(it.code, element);
        }
        byCode = (Map)map;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * For example, 12 yields Thermistor, while 30 or -1 finds no entry and raises
         * IllegalStateException instead of returning null.
         */
        public final VariableType fromCode(int code) {
            VariableType type = (VariableType)VariableType.getByCode().get(code);
            if (type == null) {
                throw new IllegalStateException("Unknown Coefficient type");
            }
            return type;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
