/*
 * Reports how many measurements are about to be fetched, as the analytics event
 * "number_of_measurements_to_fetch" with a single integer parameter.
 */
package app.analytics2;

import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter;

import app.analytics.AnalyticsEvent;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MeasurementsToFetchEvent implements AnalyticsEvent {
    private final String name;
    private final List parameters;

    public MeasurementsToFetchEvent(int count) {
        this.name = "number_of_measurements_to_fetch";
        // The count is passed through unchecked, so zero or a negative value is logged exactly as
        // given.
        this.parameters = CollectionsKt.listOf(
                TypedAnalyticsParameter.Companion.intParameter("measurement_count", count)
        );
    }

    @Override
    public List getParameters() {
        return this.parameters;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
