/*
 * Places the given Analytics reference in a CalibrationInfoWHCFragment's analytics field,
 * replacing any value set earlier.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoWHCFragment;

import analytics.Analytics;

public abstract class WhcFragmentInjection {

    public static void bindCallbacks(CalibrationInfoWHCFragment infoWhcFragment, Analytics analytics) {
        infoWhcFragment.analytics = analytics;
    }
}
