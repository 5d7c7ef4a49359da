/*
 * Binding adapter that passes a measurement result's value, unit and status on to a sensor reading
 * view.
 */
package app.ui.adapters;

import com.zennotec.gaea.ui.common.SensorReadingView;

import units.MeasurementResult;

public final class ValueBindingAdapter {
    private ValueBindingAdapter() {
    }

    public static void setMeasurement(SensorReadingView view, MeasurementResult result) {
        // A null result keeps the reading already shown.
        if (result != null) {
            view.updateReading(result.getValue(), result.getUnit(), result.getStatus());
        }
    }
}
