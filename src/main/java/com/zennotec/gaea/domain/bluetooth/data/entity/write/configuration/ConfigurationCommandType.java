/*
 * Lists seven configuration command kinds with byte codes 0 to 6, which are serialised through the
 * Coefficient interface. writeTo and getByteSize both delegate to the ByteEncoding for the
 * constant's code, so the written form and the reported size come from the same encoding. A static
 * map from code to constant is built when the enum loads.
 */
package com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration;

import kotlin.ranges.RangesKt;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import encoding.Coefficient;
import encoding.ByteEncoding;

public enum ConfigurationCommandType implements Coefficient {
    DeviceName((byte) 0),
    ModelNameAndIdentifier((byte) 1),
    MCDefinition((byte) 2),
    ECBulkDefinition((byte) 3),
    PermittivityDefinition((byte) 4),
    ECPoreDefinition((byte) 5),
    HighLowRange((byte) 6);

    public static final Companion Companion;
    private final byte code;
    private static final Map lookup;

    private ConfigurationCommandType(byte code) {
        this.code = code;
    }

    private static final Map getLookup() {
        return lookup;
    }

    @Override
    public ByteBuffer writeTo(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        // Writes only the command's code and returns the buffer that ByteEncoding gives back.
        return ByteEncoding.forCode(this.code).writeTo(byteBuffer);
    }

    static {
        ConfigurationCommandType[] types = values();
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(types.length), 16);
        Map map = new LinkedHashMap(capacity);

        for(ConfigurationCommandType type : types) {
            // The byte is boxed to Byte, so the map matches only Byte keys. Looking up with an
            // Integer such as 2 finds nothing, while (byte) 2 finds MCDefinition.
            Byte key = type.code;
            map.put(key, type);
        }

        lookup = map;
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    @Override
    public int getByteSize() {
        return ByteEncoding.forCode(this.code).getByteSize();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
