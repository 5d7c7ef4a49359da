/*
 * Static helpers for the arithmetic mean, the population standard deviation around a supplied
 * mean, and rounding to a given count of decimal places.
 */
package app.support;



public final class Statistics {
    public static final Statistics instance = new Statistics();
    private Statistics() {
    }

    public static final double mean(double[] dArr) {
        double dB;
        if (dArr == null) {
            throw new IllegalArgumentException("mean - values cannot be null".toString());
        }
        if (!(!(dArr.length == 0))) {
            throw new IllegalArgumentException("mean - values cannot be empty".toString());
        }
        dB = 0.0;
        for (double value : dArr) {
            dB += value;
        }
        // Null or empty input is rejected above, so this division never divides by zero.
        return dB / dArr.length;
    }

    public static final double populationStandardDeviation(double[] dArr, final double d) {
        double dB;
        if (dArr == null) {
            throw new IllegalArgumentException("populationStandardDeviation - values cannot be null".toString());
        }
        if (!(!(dArr.length == 0))) {
            throw new IllegalArgumentException("populationStandardDeviation - values cannot be empty".toString());
        }
        dB = 0.0;
        for (double value : dArr) {
            double diff = value - d;
            dB += diff * diff;
        }
        // Divides by n, not n minus 1: values {2, 4} with mean 3 give squared deviations 1 and 1,
        // sum 2, then sqrt(2 / 2) = 1.
        return Math.sqrt(dB / dArr.length);
    }

    public static final double round(final double d, final int i) {
        if (i < 0) {
            throw new IllegalArgumentException("round - digit count must be positive".toString());
        }
        final double dPow = Math.pow(10.0d, i);
        // Math.rint rounds halves to even: round(0.125, 2) scales to 12.5, rints to 12 and returns
        // 0.12. A digit count of zero is accepted.
        return Math.rint(dPow * d) / dPow;
    }

    public final float roundFloat(final float f, final int i) {
        // The float is widened to double before rounding.
        return (float) round(f, i);
    }
}
