/*
 * Declares one method that supplies a MeasureNutrientInfoFragment with its dependencies.
 */
package app.injection2;

import com.zennotec.gaea.ui.measurement.measure.MeasureNutrientInfoFragment;

public interface NutrientInfoFragmentInjector {

    void inject(MeasureNutrientInfoFragment fragment);
}
