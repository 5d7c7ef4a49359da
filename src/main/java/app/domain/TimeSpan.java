package app.domain;

/** A span of time from a fixed start: its start and the seconds since, both in seconds. */
public interface TimeSpan {
    long getStartSeconds();

    long getElapsedSeconds();
}
