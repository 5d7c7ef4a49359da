/* Stand-in for the Intel-HEX library (served by no registry): the contiguous address ranges that a HEX file fills. */
package com.microchip.intelhex;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import hex.HexRecord;

public final class HexRangeReader {
    private HexRangeReader() {
    }

    public static HexRecord[] readRanges(InputStream stream) throws HexException, IOException {
        List<long[]> runs = new ArrayList<>();
        HexParser.parse(stream, (address, bytes) -> runs.add(new long[]{address, address + bytes.length}));
        runs.sort(Comparator.comparingLong(r -> r[0]));
        List<HexRecord> ranges = new ArrayList<>();
        long start = -1, end = -1;
        for (long[] run : runs) {
            if (start >= 0 && run[0] <= end) {
                end = Math.max(end, run[1]);
            } else {
                if (start >= 0) ranges.add(new HexRecord(start, end - start));
                start = run[0];
                end = run[1];
            }
        }
        if (start >= 0) ranges.add(new HexRecord(start, end - start));
        return ranges.toArray(new HexRecord[0]);
    }
}
