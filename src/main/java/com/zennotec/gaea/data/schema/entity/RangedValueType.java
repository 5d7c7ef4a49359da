/*
 * Pairs each of three measured quantities with a short code and a lower and upper float bound, all
 * exposed through getters. A static map from code to constant is built once when the enum loads,
 * after every constant exists.
 */
package com.zennotec.gaea.data.schema.entity;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RangedValueType {
    /**
     * Bounds are per constant: Moisture 0 to 100, Conductivity 0 to 15 and pH 0 to 14. The getters
     * return them unchanged, so any range check is left to callers.
     */
    Moisture("MC", 0.0F, 100.0F),
    Conductivity("EC", 0.0F, 15.0F),
    pH("pH", 0.0F, 14.0F);

    public static final Companion Companion;
    private final String code;
    private final float minValue;
    private final float maxValue;
    private static final Map lookup;


    private RangedValueType(String code, float minValue, float maxValue) {
        this.code = code;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final float getMinValue() {
        return this.minValue;
    }

    public final float getMaxValue() {
        return this.maxValue;
    }

    public final String getCode() {
        return this.code;
    }

    static {
        RangedValueType[] types = values();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
        Map map = new LinkedHashMap(capacity);

        for(RangedValueType type : types) {
            // Keyed by the code, not the constant name, so EC maps to Conductivity and MC to
            // Moisture. Codes must stay unique, or a later constant overwrites an earlier one.
            String key = type.code;
            map.put(key, type);
        }

        lookup = map;
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
