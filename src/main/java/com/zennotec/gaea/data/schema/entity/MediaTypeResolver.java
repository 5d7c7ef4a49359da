package com.zennotec.gaea.data.schema.entity;

import u8.Intrinsics;

public final class MediaTypeResolver {
    public final MediaType resolveMediaType(String typeString) {
        Intrinsics.f(typeString, "typeString");
        return MediaType.Companion.fromValue(typeString);
    }
}
