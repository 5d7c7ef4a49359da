/*
 * Lists four connection phases, from connecting through disconnecting, with a cached entries list.
 */
package com.zennotec.gaea.domain.bluetooth.scanner.entity;

import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
