package params;

import records.Measurement;

/** A measurement with the phone time (ms) it was taken at. */
public final class TimedMeasurement {
    private final Measurement measurement;
    private final long timeDiff;

    public TimedMeasurement(Measurement measurement, long timeDiff) {
        this.measurement = measurement;
        this.timeDiff = timeDiff;
    }

    public Measurement getMeasurement() {
        return measurement;
    }

    public long getTimeDiff() {
        return timeDiff;
    }
}
