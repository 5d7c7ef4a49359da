/*
 * Builds the measurement tab of the history pager. It labels the tab with a fixed resource
 * constant and creates a new MeasurementHistoryFragment.
 */
package app.history.tabs;

import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryFragment;
import com.google.android.material.tabs.TabLayout;

public final class MeasurementTabInfo implements HistoryTabInfo {
    @Override
    public void configureTab(TabLayout.Tab tab) {
        tab.setText(2132017424);
    }

    @Override
    public MeasurementHistoryFragment createFragment() {
        return new MeasurementHistoryFragment();
    }
}
