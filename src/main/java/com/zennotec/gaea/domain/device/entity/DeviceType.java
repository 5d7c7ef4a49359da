/*
 * Names two device types and maps a type-name string back to its constant. The static initializer
 * builds a name-keyed map once, when the enum loads. fromTypeName reads that map, and getEntries
 * exposes the cached constant list for iteration.
 */
package com.zennotec.gaea.domain.device.entity;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

public enum DeviceType {
    Pulse("Pulse"),
    PulsePH("PulsePH");

    public static final Companion companion = new Companion(null);
    private final String typeName;

    DeviceType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return typeName;
    }

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Matching is exact and case-sensitive, so "PulsePH" returns PulsePH while "pulseph" or
         * any unknown name returns null; a null argument throws a NullPointerException from the
         * not-null check.
         */
        public final DeviceType fromTypeName(String typeName) {
            Intrinsics.checkNotNullParameter(typeName, "typeName");
            return getLookup().get(typeName);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private static final Map<String, DeviceType> lookup;

    public static final Map<String, DeviceType> getLookup() {
        return lookup;
    }

    static {
        // Each constant is stored under its typeName, which here equals the constant's own name,
        // so duplicate names cannot arise.
        final DeviceType[] values = values();
        final Map<String, DeviceType> result;
        result = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
        for (DeviceType deviceType : values) {
            result.put(
                    deviceType.typeName,
                    deviceType
            );
        }
        lookup = result;
    }
}
