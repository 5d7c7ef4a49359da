package app.analytics;

import java.util.List;

/** A named analytics event with its parameters ({@link AnalyticsParameter}). */
public interface AnalyticsEvent {
    String getName();

    List getParameters();
}
