package app.analytics;

import java.util.List;

public interface AnalyticsEvent {
    String getName();

    List getParameters();
}
