/*
 * Stand-in for the Intel-HEX library's address range (com.microchip.intelhex is served by no registry): one
 * contiguous run of data bytes in a HEX file, by its start address and length.
 */
package hex;

public final class HexRecord {
    private final long address;
    private final long length;

    public HexRecord(long address, long length) {
        this.address = address;
        this.length = length;
    }

    public long getAddress() {
        return address;
    }

    public long getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "HexRecord(address=" + address + ", length=" + length + ")";
    }
}
