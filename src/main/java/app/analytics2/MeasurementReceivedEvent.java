/*
 * Records that a measurement arrived, as the analytics event "measurement_received" with two
 * string parameters: the model id and whether the measurement was taken from the app.
 */
package app.analytics2;

import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter;

import app.analytics.AnalyticsEvent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MeasurementReceivedEvent implements AnalyticsEvent {
    private final String name;
    private final List parameters;

    public MeasurementReceivedEvent(String modelId, boolean isTakenFromApp) {
        // A null model id throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        this.name = "measurement_received";
        TypedAnalyticsParameter.Companion factory = TypedAnalyticsParameter.Companion;
        // The boolean is sent as text, so true becomes "true". The list order is model_uuid, then
        // is_taken_from_app.
        this.parameters = CollectionsKt.listOf(
                factory.stringParameter("model_uuid", modelId),
                factory.stringParameter("is_taken_from_app", String.valueOf(isTakenFromApp))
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
