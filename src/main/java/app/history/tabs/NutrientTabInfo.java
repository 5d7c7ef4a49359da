/*
 * Builds the nutrient tab of the history pager. It passes a fixed resource constant to the tab and
 * creates a fresh MeasurementHistoryNutrientFragment on each call.
 */
package app.history.tabs;

import com.zennotec.gaea.ui.history.measurement.nutrient.MeasurementHistoryNutrientFragment;
import com.google.android.material.tabs.TabLayout;

public final class NutrientTabInfo implements HistoryTabInfo {
    @Override
    public void configureTab(TabLayout.Tab tab) {
        tab.setText(2132017425);
    }

    @Override
    public MeasurementHistoryNutrientFragment createFragment() {
        return new MeasurementHistoryNutrientFragment();
    }
}
