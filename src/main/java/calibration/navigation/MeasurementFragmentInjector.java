/*
 * Declares one inject method that takes a CalibrationMeasurementFragment.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationMeasurementFragment;

public interface MeasurementFragmentInjector {
    void inject(CalibrationMeasurementFragment measurementFragment);
}
