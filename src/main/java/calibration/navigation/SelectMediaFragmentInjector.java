/*
 * Declares a single inject method that receives a CalibrationSelectMediaFragment to populate.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationSelectMediaFragment;

public interface SelectMediaFragmentInjector {
    void inject(CalibrationSelectMediaFragment selectMediaFragment);
}
