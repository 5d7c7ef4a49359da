/*
 * Declares one inject method that receives a CalibrationInfoUsefulWHCFragment to populate.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoUsefulWHCFragment;

public interface UsefulWhcFragmentInjector {
    void inject(CalibrationInfoUsefulWHCFragment infoUsefulWhcFragment);
}
