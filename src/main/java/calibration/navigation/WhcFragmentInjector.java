/*
 * Declares a single inject method for a CalibrationInfoWHCFragment.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoWHCFragment;

public interface WhcFragmentInjector {
    void inject(CalibrationInfoWHCFragment infoWhcFragment);
}
