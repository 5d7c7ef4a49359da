/*
 * Writes the given Analytics straight into the analytics field of a MeasureMoistureInfoFragment,
 * replacing any earlier value.
 */
package app.injection2;

import com.zennotec.gaea.ui.measurement.measure.MeasureMoistureInfoFragment;

import analytics.Analytics;

public abstract class MoistureInfoFieldInjector {
    public static void injectDataSource(MeasureMoistureInfoFragment measureMoistureInfoFragment, Analytics analytics) {
        measureMoistureInfoFragment.analytics = analytics;
    }
}
