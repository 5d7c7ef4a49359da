package app.analytics;

/** Receives the parameters of an event as they are added to it. */
public interface AnalyticsBuilder {
    void add(String key, String value);

    void add(String key, long value);

    void add(String key, double value);
}
