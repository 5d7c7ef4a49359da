package com.zennotec.gaea.firmware.update;

/** First payload byte of the bootloader's answer to a command. */
public enum MicrochipBootloaderReturnType {
    SUCCESS((byte) 1);

    private final byte code;

    MicrochipBootloaderReturnType(byte code) {
        this.code = code;
    }

    public final byte getCode() {
        return code;
    }
}
