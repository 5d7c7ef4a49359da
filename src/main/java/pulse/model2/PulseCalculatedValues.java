/*
 * Immutable value object that implements CalculatedValues and holds ten readings, all set once in
 * the constructor. bulkEC and permittivity are stored and take part in equals, hashCode and
 * toString, but no getter returns them, so those three methods are the only way to reach them.
 * Every other field has an interface getter.
 */
package pulse.model2;

public final class PulseCalculatedValues implements CalculatedValues {

    private final double temperatureInCelsius;

    private final double poreEC;
    private final double mC;

    /**
     * Has no accessor; it affects only equals, hashCode and toString.
     */
    private final double bulkEC;
    private final double permittivity;
    private final double ecMin;
    private final double ecMax;
    private final double mcMin;
    private final double mcMax;
    private final short batteryPercentage;

    /**
     * Most arguments are adjacent doubles, so swapping two of them, say ecMin and ecMax, still
     * compiles. The constructor makes no range or ordering check, so nothing guarantees that min
     * is at most max.
     */
    public PulseCalculatedValues(double temperatureInCelsius, double poreEC, double mC, double bulkEC, double permittivity, double ecMin, double ecMax, double mcMin, double mcMax, short batteryPercentage) {
        this.temperatureInCelsius = temperatureInCelsius;
        this.poreEC = poreEC;
        this.mC = mC;
        this.bulkEC = bulkEC;
        this.permittivity = permittivity;
        this.ecMin = ecMin;
        this.ecMax = ecMax;
        this.mcMin = mcMin;
        this.mcMax = mcMax;
        this.batteryPercentage = batteryPercentage;
    }

    @Override
    public double getMcMin() {
        return this.mcMin;
    }

    @Override
    public double getEcMax() {
        return this.ecMax;
    }

    @Override
    public double getEcMin() {
        return this.ecMin;
    }

    @Override
    public double getMC() {
        return this.mC;
    }

    @Override
    public double getTemperatureInCelsius() {
        return this.temperatureInCelsius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PulseCalculatedValues)) {
            return false;
        } else {
            PulseCalculatedValues that = (PulseCalculatedValues) other;
            // Double.compare, not ==, keeps equality in line with Double.hashCode: NaN matches
            // NaN, while 0.0 and -0.0 count as different values.
            if (Double.compare(this.temperatureInCelsius, that.temperatureInCelsius) != 0) {
                return false;
            } else if (Double.compare(this.poreEC, that.poreEC) != 0) {
                return false;
            } else if (Double.compare(this.mC, that.mC) != 0) {
                return false;
            } else if (Double.compare(this.bulkEC, that.bulkEC) != 0) {
                return false;
            } else if (Double.compare(this.permittivity, that.permittivity) != 0) {
                return false;
            } else if (Double.compare(this.ecMin, that.ecMin) != 0) {
                return false;
            } else if (Double.compare(this.ecMax, that.ecMax) != 0) {
                return false;
            } else if (Double.compare(this.mcMin, that.mcMin) != 0) {
                return false;
            } else if (Double.compare(this.mcMax, that.mcMax) != 0) {
                return false;
            } else {
                // Fields are checked in declaration order and the first mismatch returns false, so
                // the short battery value is compared only when all nine doubles match.
                return this.batteryPercentage == that.batteryPercentage;
            }
        }
    }

    @Override
    public double getPoreEC() {
        return this.poreEC;
    }

    @Override
    public int hashCode() {
        // Folds all ten fields in declaration order with multiplier 31, and int overflow simply
        // wraps. The short battery value is widened to int and added last, so equal objects always
        // produce equal hashes.
        return ((((((((Double.hashCode(this.temperatureInCelsius) * 31 + Double.hashCode(this.poreEC)) * 31 + Double.hashCode(this.mC)) * 31 + Double.hashCode(this.bulkEC)) * 31 + Double.hashCode(this.permittivity)) * 31 + Double.hashCode(this.ecMin)) * 31 + Double.hashCode(this.ecMax)) * 31 + Double.hashCode(this.mcMin)) * 31 + Double.hashCode(this.mcMax)) * 31 + this.batteryPercentage;
    }

    @Override
    public double getMcMax() {
        return this.mcMax;
    }

    @Override
    public String toString() {
        return "PulseCalculatedValues(temperatureInCelsius=" + this.temperatureInCelsius + ", poreEC=" + this.poreEC + ", mC=" + this.mC + ", bulkEC=" + this.bulkEC + ", permittivity=" + this.permittivity + ", ecMin=" + this.ecMin + ", ecMax=" + this.ecMax + ", mcMin=" + this.mcMin + ", mcMax=" + this.mcMax + ", batteryPercentage=" + this.batteryPercentage + ")";
    }

    @Override
    public short getBatteryPercentage() {
        return this.batteryPercentage;
    }
}
