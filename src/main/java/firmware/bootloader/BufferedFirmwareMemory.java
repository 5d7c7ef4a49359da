/*
 * Holds an in-memory image of one device memory region, pre-filled with the region's empty value.
 * A hex file is written into it, and blocks are later read back out for programming. Addresses are
 * absolute and become array offsets by subtracting the start address. Every read, write and blank
 * check tests the range first and throws ArrayIndexOutOfBoundsException when it fails. countBlocks
 * walks the image in fixed steps and counts the blocks holding any non-empty byte.
 */
package firmware.bootloader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;

public final class BufferedFirmwareMemory implements FirmwareMemory {
    private final long startAddress;
    private final byte emptyValue;
    private final int size;
    private final byte[] data;
    private final long endAddress;
    private final LongRange range;

    public BufferedFirmwareMemory(MemoryInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");

        this.startAddress = info.getStartAddress();
        this.emptyValue = info.getEmptyValue();
        this.size = info.getSize();

        // Pre-filling with the empty value is what lets isBlank and countBlocks tell untouched
        // areas apart from loaded data.
        byte[] bArr = new byte[getSize()];
        for (int i = 0; i < getSize(); i++) {
            bArr[i] = this.emptyValue;
        }
        this.data = bArr;
        // The end address is exclusive: a start of 0x1000 with size 0x800 gives an end of 0x1800.
        this.endAddress = getStartAddress() + ((long) getSize());
        this.range = new LongRange(getStartAddress(), getEndAddress());
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public long getStartAddress() {
        return this.startAddress;
    }

    @Override
    public void readBytes(byte[] destination, long address, int length) {
        Intrinsics.checkNotNullParameter(destination, "destination");

        if (!isInRange(address, length)) {
            throw new ArrayIndexOutOfBoundsException("Address out of range.");
        }

        System.arraycopy(this.data, (int) (address - getStartAddress()), destination, 0, length);
    }

    @Override
    public boolean isBlank(long address, int length) {
        if (!isInRange(address, length)) {
            throw new ArrayIndexOutOfBoundsException("Address out of range.");
        }

        int start = (int) (address - getStartAddress());
        int end = start + length;
        // When length is 0 or less the loop is skipped and the range counts as blank.
        if (start < end) {
            do {
                byte b = this.data[start];
                if (b != this.emptyValue) {
                    return false;
                }
            } while (++start < end);
        }

        return true;
    }

    @Override
    public boolean isInRange(long address, int length) {
        // Both the first address and the one-past-last address must lie within start..end
        // inclusive. With start 0 and end 256, address 192 with length 64 passes because 256 is
        // allowed, while length 65 fails.
        return this.range.getFirst() <= address && address <= this.range.getLast() && this.range.getFirst() <= address + ((long) length) && address + ((long) length) <= this.range.getLast();
    }

    @Override
    public void writeBytes(byte[] data, long address) {
        Intrinsics.checkNotNullParameter(data, "source");

        if (!isInRange(address, data.length)) {
            throw new ArrayIndexOutOfBoundsException("Address out of range.");
        }

        System.arraycopy(data, 0, this.data, (int) (address - getStartAddress()), data.length);
    }

    @Override
    public long getEndAddress() {
        return this.endAddress;
    }

    @Override
    public int countBlocks(int blockSize) {
        long address = getStartAddress();
        int blockCount = 0;

        // Requires the size to be a multiple of blockSize. With size 100 and blockSize 64, the
        // second block ends at 128, outside the range, so isBlank throws. With blockSize 0 the
        // address never advances.
        for (long endAddress = getEndAddress(); address < endAddress; address += blockSize) {
            if (!isBlank(address, blockSize)) {
                blockCount += 1;
            }
        }

        return blockCount;
    }
}
