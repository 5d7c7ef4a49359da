/*
 * Maps stored type strings to two ways of holding text: a reference or a literal value. A static
 * map from each constant's string to the constant backs Companion.fromValue, which returns null
 * for an unknown string instead of throwing.
 */
package com.zennotec.gaea.data.schema.dao;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TextType {
    StringReference("StringReference"),
    /**
     * The string key differs from the constant name, so this constant is found by Value, not by
     * StringValue.
     */
    StringValue("Value");

    public static final Companion Companion;
    private final String value;
    private static final Map lookup;

    private TextType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        TextType[] types = values();
        // The capacity is at least 16 slots, far above the two entries, so the map never resizes.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
        Map map = new LinkedHashMap(capacity);

        for(TextType type : types) {
            String key = type.value;
            map.put(key, type);
        }

        lookup = map;
        // Companion is assigned after lookup is filled, so fromValue sees the complete map.
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    public static final class Companion {
        private final Map getLookup() {
            return TextType.lookup;
        }

        public final TextType fromValue(String value) {
            Map lookup = this.getLookup();
            return (TextType)lookup.get(value);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
