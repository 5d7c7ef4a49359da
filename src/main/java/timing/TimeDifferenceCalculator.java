package timing;

/**
 * The phone time (epoch seconds, as measurement.corrected_datetime keeps it) a measurement was taken at: the middle of
 * the exchange (phone time counts, seconds) less the record's age when it was read.
 */
public final class TimeDifferenceCalculator {
    public long calculate(long startTime, long endTime, long durationMs, long uptime) {
        return (startTime + endTime) / 2 - durationMs / 1000;
    }
}
