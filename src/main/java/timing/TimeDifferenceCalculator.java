package timing;

/**
 * The phone time (ms) a measurement was taken at: the middle of the exchange (phone time counts, seconds) less the
 * record's age when it was read.
 */
public final class TimeDifferenceCalculator {
    public long calculate(long startTime, long endTime, long durationMs, long uptime) {
        return (startTime + endTime) * 500L - durationMs;
    }
}
