/*
 * Value object describing one memory region: its type, absolute start address, size in bytes and
 * the byte value that marks erased memory. Equality, hashing and the text form cover all four
 * fields. A second constructor fills chosen fields with defaults according to a bit mask.
 */
package firmware.bootloader;

import com.zennotec.gaea.firmware.update.MemoryType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryInfo {
    private final MemoryType type;
    private final long startAddress;
    private final int size;
    private final byte emptyValue;

    public MemoryInfo(MemoryType type, long startAddress, int size, byte emptyValue) {
        Intrinsics.checkNotNullParameter(type, "type");

        this.type = type;
        this.startAddress = startAddress;
        this.size = size;
        this.emptyValue = emptyValue;
    }

    public final byte getEmptyValue() {
        return this.emptyValue;
    }

    public final int getSize() {
        return this.size;
    }

    public final long getStartAddress() {
        return this.startAddress;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MemoryInfo) {
                MemoryInfo that = (MemoryInfo)other;
                if (this.type == that.type && this.startAddress == that.startAddress && this.size == that.size && this.emptyValue == that.emptyValue) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31. emptyValue is added as a signed
        // byte, so an empty value of -1 contributes -1.
        return (((this.type.hashCode() * 31 + Long.hashCode(this.startAddress)) * 31 + this.size) * 31 + this.emptyValue);
    }

    @Override
    public String toString() {
        return "MemoryInfo(type=" + this.type + ", startAddress=" + this.startAddress + ", size=" + this.size + ", emptyValue=" + this.emptyValue + ")";
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public MemoryInfo(MemoryType type, long startAddress, int size, byte emptyValue, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects PROGRAM_MEMORY, bit 2 a start address of 0, bit 4 a size of 0 and bit 8 an
        // empty value of -1. For example, mask 9 replaces the type and empty value but keeps the
        // given address and size. The replacement happens before the primary constructor's null
        // check, so a null type is accepted when bit 1 is set.
        this((mask & 1) != 0 ? MemoryType.PROGRAM_MEMORY : type, (mask & 2) != 0 ? 0L : startAddress, (mask & 4) != 0 ? 0 : size,
                (mask & 8) != 0 ? (byte) -1 : emptyValue);
    }
}
