/*
 * Declares one inject method that takes a CalibrationInfoMediaFragment.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoMediaFragment;

public interface MediaFragmentInjector {
    void inject(CalibrationInfoMediaFragment infoMediaFragment);
}
