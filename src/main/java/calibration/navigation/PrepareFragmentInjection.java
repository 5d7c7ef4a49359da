/*
 * Copies the passed Analytics reference into a CalibrationInfoPrepareFragment's analytics field,
 * overwriting any earlier value.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoPrepareFragment;

import analytics.Analytics;

public abstract class PrepareFragmentInjection {
    public static void bindCallbacks(CalibrationInfoPrepareFragment infoPrepareFragment, Analytics analytics) {
        infoPrepareFragment.analytics = analytics;
    }
}
