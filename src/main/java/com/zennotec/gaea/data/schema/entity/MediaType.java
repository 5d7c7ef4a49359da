/*
 * Maps a media type string to one of three constants through a static string-to-constant map built
 * once when the enum loads. Companion.fromValue rejects both a null argument and an unknown string
 * with an exception. Callers therefore get either a non-null constant or a failure, never null.
 */
package com.zennotec.gaea.data.schema.entity;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MediaType {
    /**
     * Keys equal the constant names and match case-sensitively, so image or IMAGE fails.
     */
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
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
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
            Intrinsics.checkNotNullParameter(type, "type");
            Object mediaType = MediaType.getLookup().get(type);
            // Throws when the string is not in the map, for example Photo.
            Intrinsics.checkNotNull(mediaType);
            return (MediaType)mediaType;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
