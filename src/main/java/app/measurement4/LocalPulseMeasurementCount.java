/*
 * Immutable value type that pairs a pulse count with a stability flag and implements
 * StablePulseCount; equality, hashing and toString all use both fields.
 */
package app.measurement4;

public final class LocalPulseMeasurementCount implements StablePulseCount{
    private final int count;
    private final boolean isStable;

    public LocalPulseMeasurementCount(int count, boolean isStable) {
        this.count = count;
        this.isStable = isStable;
    }

    @Override
    public boolean isStable() {
        return this.isStable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalPulseMeasurementCount)) {
            return false;
        } else {
            final LocalPulseMeasurementCount that = (LocalPulseMeasurementCount) other;
            // Counts are compared first, and only equal counts go on to the flag check.
            return this.count != that.count
                    ? false
                    : this.isStable == that.isStable;
        }
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public int hashCode() {
        // Example: count 3 with stable true gives 3*31 + Boolean.hashCode(true) = 93 + 1231 =
        // 1324.
        return this.count * 31 + Boolean.hashCode(this.isStable);
    }

    public String toString() {
        return "LocalPulseMeasurementCount(count=" + this.count + ", isStable=" + this.isStable + ")";
    }
}
