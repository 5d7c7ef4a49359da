/*
 * Holds the two vibration patterns: good is one 400 ms pulse, bad is two 200 ms pulses 200 ms
 * apart, each starting without delay.
 */
package app.notify;

public abstract class VibrationPatterns {
    private static final long[] goodPattern = {0, 400};
    private static final long[] badPattern = {0, 200, 200, 200};

    public static final long[] badPattern() {
        return badPattern;
    }

    public static final long[] goodPattern() {
        return goodPattern;
    }
}
