/*
 * Assigns the given Analytics instance to a CalibrationCheckFragment's analytics field, and
 * changes nothing else on the fragment.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationCheckFragment;

import analytics.Analytics;

public abstract class CheckFragmentInjection {

    public static void bindCallbacks(CalibrationCheckFragment checkFragment, Analytics analytics) {
        checkFragment.analytics = analytics;
    }
}
