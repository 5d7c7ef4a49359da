/*
 * Wraps MediaType.Companion.fromValue in an instance method, so it fails the same way on null or
 * unknown strings.
 */
package com.zennotec.gaea.data.schema.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaTypeResolver {
    public final MediaType resolveMediaType(String typeString) {
        Intrinsics.checkNotNullParameter(typeString, "typeString");
        return MediaType.Companion.fromValue(typeString);
    }
}
