/*
 * Declares one inject method that receives a CalibrationInfoPrepareFragment.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoPrepareFragment;

public interface PrepareFragmentInjector {
    void inject(CalibrationInfoPrepareFragment infoPrepareFragment);
}
