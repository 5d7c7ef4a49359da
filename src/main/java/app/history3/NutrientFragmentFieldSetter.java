/*
 * Static helpers that assign values straight into a MeasurementHistoryNutrientFragment's fields.
 * Neither checks for null, so a null fragment throws NullPointerException and a null value is
 * stored as is.
 */
package app.history3;

import app.history2.SelectionStateImpl;

import app.features.PulseFeatures;

import com.zennotec.gaea.ui.history.measurement.nutrient.MeasurementHistoryNutrientFragment;

public abstract class NutrientFragmentFieldSetter {
    //denne vil sette feltet multiSelectHistoryDeleteListener
    public static void setMultiSelectHistoryDeleteListener(MeasurementHistoryNutrientFragment fragment, SelectionStateImpl multiSelectHistoryDeleteListener) {
        fragment.multiSelectHistoryDeleteListener = multiSelectHistoryDeleteListener;
    }

    //denne vil sette feltet pulseFeatures
    public static void setPulseFeatures(MeasurementHistoryNutrientFragment fragment, PulseFeatures pulseFeatures) {
        fragment.pulseFeatures = pulseFeatures;
    }
}
