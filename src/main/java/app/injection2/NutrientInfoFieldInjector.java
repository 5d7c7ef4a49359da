/*
 * Writes the given Analytics straight into the analytics field of a MeasureNutrientInfoFragment,
 * replacing any earlier value.
 */
package app.injection2;

import com.zennotec.gaea.ui.measurement.measure.MeasureNutrientInfoFragment;

import analytics.Analytics;

public abstract class NutrientInfoFieldInjector {
    public static void injectDataSource(MeasureNutrientInfoFragment measureNutrientInfoFragment, Analytics analytics) {
        measureNutrientInfoFragment.analytics = analytics;
    }
}
