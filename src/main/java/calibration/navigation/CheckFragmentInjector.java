/*
 * Declares one inject method that receives a CalibrationCheckFragment.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationCheckFragment;

public interface CheckFragmentInjector {
    void inject(CalibrationCheckFragment checkFragment);
}
