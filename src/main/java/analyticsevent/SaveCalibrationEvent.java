/*
 * Analytics event save_calibration carrying two string parameters, media_name then base_media_id,
 * taken from the constructor's arguments.
 */
package analyticsevent;

import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter;

import app.analytics.AnalyticsEvent;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SaveCalibrationEvent implements AnalyticsEvent {
    private final List parameters;

    /**
     * The list is built once here, so every getParameters call returns the same list in the same
     * order.
     */
    public SaveCalibrationEvent(String mediaName, String baseMediaId) {
        this.parameters = CollectionsKt.listOf(
                TypedAnalyticsParameter.Companion.stringParameter("media_name", mediaName),
                TypedAnalyticsParameter.Companion.stringParameter("base_media_id", baseMediaId)
        );
    }

    @Override
    public List getParameters() {
        return this.parameters;
    }

    @Override
    public String getName() {
        return "save_calibration";
    }
}
