package com.zennotec.gaea.data.schema.entity;

import A8.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.u_2;

import u8.DefaultConstructorMarker;
import u8.Intrinsics;

public enum MediaType {
    Image("Image"),
    Audio("Audio"),
    Video("Video");

    public static final Companion Companion;
    private final String value;
    private static final Map lookup;

    private MediaType(String value) {
        this.value = value;
    }

    private static final Map getLookup() {
        return lookup;
    }

    static {
        MediaType[] types = values();
        int capacity = h_2.b(u_2.d(types.length), 16);
        Map map = new LinkedHashMap(capacity);

        for(MediaType type : types) {
            String key = type.value;
            map.put(key, type);
        }

        lookup = map;
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final MediaType fromValue(String type) {
            Intrinsics.f(type, "type");
            Object mediaType = MediaType.getLookup().get(type);
            Intrinsics.c(mediaType);
            return (MediaType)mediaType;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
