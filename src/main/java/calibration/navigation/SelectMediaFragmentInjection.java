/*
 * Assigns the supplied Analytics instance to a CalibrationSelectMediaFragment's analytics field; a
 * null argument is stored as given.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationSelectMediaFragment;

import analytics.Analytics;

public abstract class SelectMediaFragmentInjection {

    public static void bindCallbacks(CalibrationSelectMediaFragment selectMediaFragment, Analytics analytics) {
        selectMediaFragment.analytics = analytics;
    }
}
