package injection;

import datasource.HistoryDataSource;

import app.features.PulseFeatures;

import com.zennotec.gaea.ui.history.measurement.moisture.MeasurementHistoryMoistureFragment;

public abstract class MoistureFragmentInjector {
    public static void injectDataSource(MeasurementHistoryMoistureFragment fragment, HistoryDataSource dataSource) {
        fragment.dataSource = dataSource;
    }

    public static void injectCallback(MeasurementHistoryMoistureFragment fragment, PulseFeatures callback) {
        fragment.pulseFeatures = callback;
    }
}
