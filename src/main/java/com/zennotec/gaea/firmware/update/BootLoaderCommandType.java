/*
 * Bootloader command kinds, each tied to the one-byte code returned by getCode: WHO_ARE_YOU is 0
 * and DEVICE_BOOTLOADER is 48.
 */
package com.zennotec.gaea.firmware.update;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BootLoaderCommandType {
    WHO_ARE_YOU((byte) 0),
    DEVICE_BOOTLOADER((byte) 48);

    private static final EnumEntries entries;
    private final byte code;

    static {
        // entries lists every constant in declaration order.
        EnumEntries entryList = EnumEntriesKt.enumEntries(values());
        entries = entryList;
    }

    BootLoaderCommandType(byte code) {
        this.code = code;
    }

    public final byte getCode() {
        return this.code;
    }
}
