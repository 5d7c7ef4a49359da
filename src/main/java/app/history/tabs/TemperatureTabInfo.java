/*
 * Builds the temperature tab of the history pager. It applies a fixed resource constant to the tab
 * and creates a new MeasurementHistoryTemperatureFragment for every call.
 */
package app.history.tabs;

import com.zennotec.gaea.ui.history.measurement.temperature.MeasurementHistoryTemperatureFragment;
import com.google.android.material.tabs.TabLayout;

public final class TemperatureTabInfo implements HistoryTabInfo {
    @Override
    public void configureTab(TabLayout.Tab tab) {
        tab.setText(2132017428);
    }

    @Override
    public MeasurementHistoryTemperatureFragment createFragment() {
        return new MeasurementHistoryTemperatureFragment();
    }
}
