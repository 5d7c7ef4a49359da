/*
 * Sets a CalibrationMeasurementFragment's analytics field to the supplied Analytics object,
 * overwriting any value already stored there.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationMeasurementFragment;

import analytics.Analytics;

public abstract class MeasurementFragmentInjection {

    public static void bindCallbacks(CalibrationMeasurementFragment measurementFragment, Analytics analytics) {
        measurementFragment.analytics = analytics;
    }
}
