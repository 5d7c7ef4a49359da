/*
 * Builds the moisture tab of the history pager. It passes a fixed resource constant to the tab and
 * returns a new MeasurementHistoryMoistureFragment on each call.
 */
package app.history.tabs;

import com.zennotec.gaea.ui.history.measurement.moisture.MeasurementHistoryMoistureFragment;
import com.google.android.material.tabs.TabLayout;

public final class MoistureTabInfo implements HistoryTabInfo {
    @Override
    public void configureTab(TabLayout.Tab tab) {
        tab.setText(2132017426);
    }

    @Override
    public MeasurementHistoryMoistureFragment createFragment() {
        return new MeasurementHistoryMoistureFragment();
    }
}
