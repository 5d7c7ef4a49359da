/*
 * Writes the given Analytics reference into a CalibrationNameFragment's analytics field and does
 * nothing else.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationNameFragment;

import analytics.Analytics;

public abstract class NameFragmentInjection {

    public static void bindCallbacks(CalibrationNameFragment nameFragment, Analytics analytics) {
        nameFragment.analytics = analytics;
    }
}
