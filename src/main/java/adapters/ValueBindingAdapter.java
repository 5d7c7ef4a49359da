package adapters;

import com.zennotec.gaea.ui.common.SensorReadingView;

import units.MeasurementResult;

/** Binding adapter: a sensor reading view shows the bound reading with its unit and status. */
public final class ValueBindingAdapter {
    private ValueBindingAdapter() {
    }

    public static void bindReading(SensorReadingView view, MeasurementResult result) {
        if (result != null) {
            view.updateReading(result.getValue(), result.getUnit(), result.getStatus());
        }
    }
}
