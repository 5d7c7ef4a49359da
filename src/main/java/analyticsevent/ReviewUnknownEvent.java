/*
 * Analytics event calibration_review_unknown, which carries no parameters, only Java's shared
 * immutable empty list.
 */
package analyticsevent;

import app.analytics.AnalyticsEvent;

import java.util.Collections;
import java.util.List;

public final class ReviewUnknownEvent implements AnalyticsEvent {
    @Override
    public List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public String getName() {
        return "calibration_review_unknown";
    }
}
