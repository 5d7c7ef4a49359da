package analytics;

import app.analytics.AnalyticsEvent;

/** Where the program's analytics events go (FirebaseEventTracker). */
public interface Analytics {
    void logEvent(AnalyticsEvent event);

    default void track(AnalyticsEvent event) {
        logEvent(event);
    }
}
