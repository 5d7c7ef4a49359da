/*
 * Static setters that each write one dependency straight into a field of a MeasureFragment and
 * overwrite any earlier value. They have to run before the fragment reads those fields.
 */
package app.injection2;

import com.zennotec.gaea.ui.measurement.measure.MeasureFragment;

import java.util.Map;

import analytics.Analytics;

import app.features.PulseFeatures;

public abstract class MeasureFragmentFieldInjector {

    public static void injectMeasurementMap(MeasureFragment fragment, Map map) {
        fragment.pendingValues = map;
    }

    public static void injectDataSource(MeasureFragment fragment, Analytics pulseFeaturesPresenter) {
        fragment.analytics = pulseFeaturesPresenter;
    }

    public static void injectPresenter(MeasureFragment fragment, PulseFeatures presenter) {
        fragment.features = presenter;
    }
}
