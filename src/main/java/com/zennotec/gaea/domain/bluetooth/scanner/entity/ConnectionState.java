package com.zennotec.gaea.domain.bluetooth.scanner.entity;

import kotlin.enums.a_2;

public enum ConnectionState {
    CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING;

    private static final n8.a_2 entries = a_2.a(values());
}
