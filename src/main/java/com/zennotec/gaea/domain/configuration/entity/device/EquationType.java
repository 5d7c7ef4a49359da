/*
 * Names three equation forms, each carrying a numeric code and a text label, and turns a label
 * back into its constant. The static initializer fills a label-keyed map once, when the enum class
 * loads, in declaration order. The companion's fromLabel only reads that map, so each lookup is a
 * single hash probe and the map is never rebuilt.
 */
package com.zennotec.gaea.domain.configuration.entity.device;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public enum EquationType {
    /**
     * Two constants share code 14, so a code does not pick out one type; the label is the key that
     * does.
     */
    MultivariateFractionPolynomial(14, "MultivariateFractionPolynomial"),
    ProcessedMultivariateLinear(13, "ProcessedMultivariateLinear"),
    UnivariatePolynomial(14, "UnivariatePolynomial");

    public static final Companion companion = new Companion(null);
    private final int code;

    private final String label;

    EquationType(final int code, final String label) {
        this.code = code;
        this.label = label;
    }

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int getCode() {
        return this.code;
    }

    private static final Map lookup;

    public static final Map getLookup() {
        return lookup;
    }

    // Index the constants by their label.
    static {
        final EquationType[] types = values();
        int count = types.length;
        int capacity = MapsKt.mapCapacity(count);
        // The map is sized from the constant count and floored at 16 buckets.
        final Map map = new LinkedHashMap(RangesKt.coerceAtLeast(capacity, 16));
        EquationType[] array = types;

        for(int index = 0; index < array.length; ++index) {
            final Object element = array[index];
            final EquationType it = (EquationType)element;

            map.put(it.label, element);
        }
        lookup = (Map)map;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * An exact, case-sensitive label match returns the constant, and any other string returns
         * null; a null argument fails the not-null check with a NullPointerException.
         */
        public final EquationType fromLabel(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            return (EquationType)EquationType.getLookup().get(type);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
