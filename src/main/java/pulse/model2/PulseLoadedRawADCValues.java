/*
 * Immutable holder that implements LoadedRawADCValues and keeps six int readings, a TX and RX pair
 * for each of three levels. The constructor stores values unchecked. equals compares all six
 * fields, and hashCode folds them in the same order, so the two always agree.
 */
package pulse.model2;

public final class PulseLoadedRawADCValues implements LoadedRawADCValues {
    private final int loadedTXHigh;

    private final int loadedRXHigh;

    private final int loadedTXMedium;

    private final int loadedRXMedium;

    private final int loadedTXLow;

    private final int loadedRXLow;

    /**
     * Arguments run TX then RX for each level, high before medium before low, which is not the
     * interface's getter order. Six adjacent ints mean a swapped pair compiles without complaint,
     * and negative values are kept as given.
     */
    public PulseLoadedRawADCValues(int loadedTXHigh, int loadedRXHigh, int loadedTXMedium, int loadedRXMedium, int loadedTXLow, int loadedRXLow) {
        this.loadedTXHigh = loadedTXHigh;
        this.loadedRXHigh = loadedRXHigh;
        this.loadedTXMedium = loadedTXMedium;
        this.loadedRXMedium = loadedRXMedium;
        this.loadedTXLow = loadedTXLow;
        this.loadedRXLow = loadedRXLow;
    }

    @Override
    public int getLoadedTXHigh() {
        return this.loadedTXHigh;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PulseLoadedRawADCValues)) {
            return false;
        } else {
            PulseLoadedRawADCValues that = (PulseLoadedRawADCValues)other;
            // Compares fields in declaration order and returns false as soon as one differs.
            if (this.loadedTXHigh != that.loadedTXHigh) {
                return false;
            } else if (this.loadedRXHigh != that.loadedRXHigh) {
                return false;
            } else if (this.loadedTXMedium != that.loadedTXMedium) {
                return false;
            } else if (this.loadedRXMedium != that.loadedRXMedium) {
                return false;
            } else if (this.loadedTXLow != that.loadedTXLow) {
                return false;
            } else {
                return this.loadedRXLow == that.loadedRXLow;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses wrapping int arithmetic. With every field 1, the running value goes 32, 993, 30784,
        // 954305 and ends at 29583456.
        return ((((this.loadedTXHigh * 31 + this.loadedRXHigh) * 31 + this.loadedTXMedium) * 31 + this.loadedRXMedium) * 31 + this.loadedTXLow) * 31 + this.loadedRXLow;
    }

    @Override
    public int getLoadedRXHigh() {
        return this.loadedRXHigh;
    }

    @Override
    public int getLoadedTXMedium() {
        return this.loadedTXMedium;
    }

    @Override
    public int getLoadedTXLow() {
        return this.loadedTXLow;
    }

    @Override
    public int getLoadedRXMedium() {
        return this.loadedRXMedium;
    }

    @Override
    public int getLoadedRXLow() {
        return this.loadedRXLow;
    }

    @Override
    public String toString() {
        return "PulseLoadedRawADCValues(loadedTXHigh=" + this.loadedTXHigh + ", loadedRXHigh=" + this.loadedRXHigh + ", loadedTXMedium=" + this.loadedTXMedium + ", loadedRXMedium=" + this.loadedRXMedium + ", loadedTXLow=" + this.loadedTXLow + ", loadedRXLow=" + this.loadedRXLow + ")";
    }
}
