package injection;

import com.zennotec.gaea.ui.measurement.measure.MeasureMoistureInfoFragment;

/** What InjectableMeasureMoistureInfoFragment's component does: injects the info page. */
public interface MeasureMoistureInfoFragmentInjector {
    void injectMeasureMoistureInfoFragment(MeasureMoistureInfoFragment fragment);
}
