package com.zennotec.gaea.domain.device.entity;

import A8.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.u_2;
import kotlin.enums.a_2;

import u8.l_2;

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

    private static final n8.a_2 entries = a_2.a(values());

    public static n8.a_2 getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {}

        public final DeviceType fromTypeName(String typeName) {
            l_2.f(typeName, "typeName");
            return getLookup().get(typeName);
        }

        public Companion(u8.h_2 $constructor_marker) {
            this();
        }
    }

    private static final Map<String, DeviceType> lookup;

    public static final Map<String, DeviceType> getLookup() {
        return lookup;
    }

    static {
        final DeviceType[] values = values();
        final Map<String, DeviceType> result;
        result = new LinkedHashMap<>(h_2.b(u_2.d(values.length), 16));
        for (DeviceType deviceType : values) {
            result.put(
                    deviceType.typeName,
                    deviceType
            );
        }
        lookup = result;
    }
}
