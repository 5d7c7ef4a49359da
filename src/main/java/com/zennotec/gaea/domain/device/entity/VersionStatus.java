/*
 * Lists five states a version can be in: supported, future, deprecated, pending, invalid.
 */
package com.zennotec.gaea.domain.device.entity;

import kotlin.enums.EnumEntriesKt;

public enum VersionStatus {
    SUPPORTED,
    FUTURE,
    DEPRECATED,
    PENDING,
    INVALID;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
