package analytics;

import app.analytics.AnalyticsEvent;

public interface Analytics {
    void track(AnalyticsEvent event);
}
