/*
 * Immutable holder that implements RawADCValues and keeps eight int readings: TX/RX pairs at high,
 * medium and low, plus a thermistor value and volts. Values are stored exactly as passed, with no
 * range checks. equals compares all eight fields in declaration order, and hashCode folds them
 * with multiplier 31, so equal objects hash the same.
 */
package pulse.model2;

public final class PulseRawADCValues implements RawADCValues {

    private final int tXHigh;
    private final int rXHigh;
    private final int tXMedium;
    private final int rXMedium;
    private final int tXLow;
    private final int rXLow;
    private final int thermistor;
    private final int volts;

    /**
     * Parameters interleave TX and RX for each level and end with thermistor and volts. With eight
     * adjacent ints, a misplaced argument compiles silently.
     */
    public PulseRawADCValues(int tXHigh, int rXHigh, int tXMedium, int rXMedium, int tXLow, int rXLow, int thermistor, int volts) {
        this.tXHigh = tXHigh;
        this.rXHigh = rXHigh;
        this.tXMedium = tXMedium;
        this.rXMedium = rXMedium;
        this.tXLow = tXLow;
        this.rXLow = rXLow;
        this.thermistor = thermistor;
        this.volts = volts;
    }

    @Override
    public int getVolts() {
        return this.volts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PulseRawADCValues)) {
            return false;
        } else {
            PulseRawADCValues that = (PulseRawADCValues) other;
            // Returns false at the first differing field and checks volts last.
            if (this.tXHigh != that.tXHigh) {
                return false;
            } else if (this.rXHigh != that.rXHigh) {
                return false;
            } else if (this.tXMedium != that.tXMedium) {
                return false;
            } else if (this.rXMedium != that.rXMedium) {
                return false;
            } else if (this.tXLow != that.tXLow) {
                return false;
            } else if (this.rXLow != that.rXLow) {
                return false;
            } else if (this.thermistor != that.thermistor) {
                return false;
            } else {
                return this.volts == that.volts;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the eight fields with wrapping int overflow. With every field 0 except volts=5,
        // the result is 5, because every earlier term is zero.
        return (((((((this.tXHigh * 31 + this.rXHigh) * 31 + this.tXMedium) * 31 + this.rXMedium) * 31 + this.tXLow) * 31 + this.rXLow) * 31 + this.thermistor) * 31) + this.volts;
    }

    @Override
    public int getTXHigh() {
        return this.tXHigh;
    }

    @Override
    public int getThermistor() {
        return this.thermistor;
    }

    @Override
    public int getRXMedium() {
        return this.rXMedium;
    }

    @Override
    public int getRXLow() {
        return this.rXLow;
    }

    @Override
    public String toString() {
        return "PulseRawADCValues(tXHigh=" + this.tXHigh + ", rXHigh=" + this.rXHigh + ", tXMedium=" + this.tXMedium + ", rXMedium=" + this.rXMedium + ", tXLow=" + this.tXLow + ", rXLow=" + this.rXLow + ", thermistor=" + this.thermistor + ", volts=" + this.volts + ")";
    }

    @Override
    public int getTXLow() {
        return this.tXLow;
    }

    @Override
    public int getRXHigh() {
        return this.rXHigh;
    }

    @Override
    public int getTXMedium() {
        return this.tXMedium;
    }
}
