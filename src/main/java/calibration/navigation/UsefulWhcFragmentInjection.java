/*
 * Sets the analytics field of a CalibrationInfoUsefulWHCFragment to the given Analytics object,
 * with no null check on either argument.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoUsefulWHCFragment;

import analytics.Analytics;

public abstract class UsefulWhcFragmentInjection {

    public static void bindCallbacks(CalibrationInfoUsefulWHCFragment infoUsefulWhcFragment, Analytics analytics) {
        infoUsefulWhcFragment.analytics = analytics;
    }
}
