/*
 * One method that receives a MeasurementHistoryNutrientFragment to inject.
 */
package app.history3;

import com.zennotec.gaea.ui.history.measurement.nutrient.MeasurementHistoryNutrientFragment;

public interface NutrientHistoryInjector {
    void inject(MeasurementHistoryNutrientFragment fragment);
}
