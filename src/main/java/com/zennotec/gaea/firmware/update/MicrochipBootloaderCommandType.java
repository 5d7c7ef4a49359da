/*
 * Each command carries a one-byte code. getCode gives the byte to send, and fromCode maps a
 * received byte back.
 */
package com.zennotec.gaea.firmware.update;

/** Commands of the Microchip bootloader, carried in a BootloaderMessage. */
public enum MicrochipBootloaderCommandType {
    /**
     * Codes run from 0 to 9 in declaration order, so each one matches its constant's ordinal,
     * though fromCode does not rely on this.
     */
    READ_VERSION((byte) 0),
    READ_FLASH((byte) 1),
    WRITE_FLASH((byte) 2),
    ERASE_FLASH((byte) 3),
    READ_EEPROM((byte) 4),
    WRITE_EEPROM((byte) 5),
    READ_CONFIG((byte) 6),
    WRITE_CONFIG((byte) 7),
    CALC_CHECKSUM((byte) 8),
    RESET_DEVICE((byte) 9);

    private final byte code;

    MicrochipBootloaderCommandType(byte code) {
        this.code = code;
    }

    public final byte getCode() {
        return code;
    }

    /**
     * A linear search over values(). A byte that no command uses, such as 10, throws
     * IllegalArgumentException.
     */
    public static MicrochipBootloaderCommandType fromCode(byte code) {
        for (MicrochipBootloaderCommandType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown bootloader command " + code);
    }
}
