/*
 * Describes what the bootloader reports about the device: memory start and size, plus a MemoryInfo
 * used to build a memory image.
 */
package firmware.bootloader;

public interface BootInfo {
    int getMemorySize();

    int getMemoryStart();

    MemoryInfo getMemoryInfo();
}
