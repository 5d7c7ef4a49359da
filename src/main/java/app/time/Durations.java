package app.time;

/** Durations as the requests hold them: milliseconds. */
public final class Durations {
    private Durations() {
    }

    public static long millis(long duration) {
        return duration;
    }
}
