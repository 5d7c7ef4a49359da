/*
 * Static helpers that write a SelectionStateImpl and a PulseFeatures straight into two fields of
 * the moisture history fragment, assigning the given references with no null check.
 */
package injection;

import app.history2.SelectionStateImpl;

import app.features.PulseFeatures;

import com.zennotec.gaea.ui.history.measurement.moisture.MeasurementHistoryMoistureFragment;

public abstract class MoistureFragmentInjector {
    public static void injectDataSource(MeasurementHistoryMoistureFragment fragment, SelectionStateImpl dataSource) {
        fragment.multiSelectHistoryDeleteListener = dataSource;
    }

    public static void injectCallback(MeasurementHistoryMoistureFragment fragment, PulseFeatures callback) {
        fragment.pulseFeatures = callback;
    }
}
