/*
 * Stores the supplied Analytics object in a CalibrationInfoMediaFragment's analytics field,
 * replacing whatever was assigned before.
 */
package calibration.navigation;

import com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoMediaFragment;

import analytics.Analytics;

public abstract class MediaFragmentInjection {

    public static void bindCallbacks(CalibrationInfoMediaFragment infoMediaFragment, Analytics analytics) {
        infoMediaFragment.analytics = analytics;
    }
}
