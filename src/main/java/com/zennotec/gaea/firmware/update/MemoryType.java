/*
 * Kinds of device memory, each paired with a fixed readable label.
 */
package com.zennotec.gaea.firmware.update;

public enum MemoryType {
    PROGRAM_MEMORY("Program memory"),
    CONFIG_MEMORY("Configuration memory"),
    EEPROM("EEPROM");

    private final String label;

    MemoryType(String label) {
        this.label = label;
    }
}
