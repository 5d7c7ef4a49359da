/*
 * Modes a device can report, each with an integer code from 1 to 3. A reverse lookup from code to
 * constant is built once, when the class loads, and served through Companion.fromInt.
 */
package com.zennotec.gaea.model;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DeviceAppStatus {
    BOOTLOADER(1),
    APPLICATION(2),
    PAIRING_MODE(3);

    public static final Companion Companion = new Companion(null);

    private static final EnumEntries entries;
    private static final Map<Integer, DeviceAppStatus> map;
    private final int value;

    static {
        DeviceAppStatus[] values = values();
        entries = EnumEntriesKt.enumEntries(values);
        int expectedCapacity = MapsKt.mapCapacity(values.length);
        // mapCapacity sizes the map for the entry count, and the floor of 16 means three entries
        // still get a 16-bucket map.
        int rawCapacity = RangesKt.coerceAtLeast(expectedCapacity, 16);
        Map<Integer, DeviceAppStatus> linkedHashMap = new LinkedHashMap<>(rawCapacity);
        for (DeviceAppStatus appStatus : values) {
            // Codes must be unique; with a duplicate, the later constant would replace the earlier
            // one in the map.
            linkedHashMap.put(Integer.valueOf(appStatus.value), appStatus);
        }
        map = linkedHashMap;
    }

    DeviceAppStatus(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public final DeviceAppStatus fromInt(int type) {
            // Returns null for any code with no constant, such as 0 or 4, so callers must handle
            // null.
            return (DeviceAppStatus) DeviceAppStatus.map.get(Integer.valueOf(type));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
