package injection;

import com.zennotec.gaea.ui.measurement.measure.MeasureNutrientInfoFragment;

/** What InjectableMeasureNutrientInfoFragment's component does: injects the info page. */
public interface MeasureNutrientInfoFragmentInjector {
    void injectMeasureNutrientInfoFragment(MeasureNutrientInfoFragment fragment);
}
