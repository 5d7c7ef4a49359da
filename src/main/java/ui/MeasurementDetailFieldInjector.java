/*
 * Assigns injected dependencies straight into a MeasurementDetailFragment's fields, with one
 * static setter per field. The setters neither check for null nor copy, so whatever is passed is
 * stored as is, and the Map instance stays shared with the caller.
 */
package ui;

import com.zennotec.gaea.ui.measurement.measure.measurementdetail.MeasurementDetailFragment;

import java.util.Map;

import analytics.Analytics;

import app.features.PulseFeatures;

/**
 * Sets the injected fields of a MeasurementDetailFragment.
 */
public abstract class MeasurementDetailFieldInjector {

    /**
     * Sets the raw data map of the fragment.
     *
     * @param fragment Instance of MeasurementDetailFragment.
     * @param rawData Map to set.
     */
    public static void setRawData(MeasurementDetailFragment fragment, Map rawData) {
        // Overwrites any earlier value, so the last call wins.
        fragment.pendingResults = rawData;
    }

    /**
     * Sets the analytics of the fragment.
     *
     * @param fragment Instance of MeasurementDetailFragment.
     * @param analytics Analytics to set.
     */
    public static void setAnalytics(MeasurementDetailFragment fragment, Analytics analytics) {
        fragment.analytics = analytics;
    }

    /**
     * Sets the features of the fragment.
     *
     * @param fragment Instance of MeasurementDetailFragment.
     * @param features Features to set.
     */
    public static void setFeatures(MeasurementDetailFragment fragment, PulseFeatures features) {
        fragment.features = features;
    }
}
