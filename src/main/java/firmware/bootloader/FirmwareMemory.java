/*
 * A memory image addressed by absolute address: it can be written and read, tested for range and
 * blank content, and counted in non-blank blocks of a given size.
 */
package firmware.bootloader;

public interface FirmwareMemory {
    int getSize();

    long getStartAddress();

    long getEndAddress();

    void writeBytes(byte[] data, long address);

    void readBytes(byte[] destination, long address, int length);

    boolean isInRange(long address, int length);

    boolean isBlank(long address, int length);

    int countBlocks(int blockSize);
}
