/*
 * Declares a single inject method for a CalibrationNameFragment.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationNameFragment;

public interface NameFragmentInjector {
    void inject(CalibrationNameFragment nameFragment);
}
