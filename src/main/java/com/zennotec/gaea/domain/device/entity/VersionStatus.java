package com.zennotec.gaea.domain.device.entity;

import kotlin.enums.a_2;

public enum VersionStatus {
    SUPPORTED,
    FUTURE,
    DEPRECATED,
    PENDING,
    INVALID;

    private static final n8.a_2 entries = a_2.a(values());
}
