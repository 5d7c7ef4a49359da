/*
 * Declares one method that supplies a MeasureMoistureInfoFragment with its dependencies.
 */
package app.injection2;

import com.zennotec.gaea.ui.measurement.measure.MeasureMoistureInfoFragment;

public interface MoistureInfoFragmentInjector {
    void inject(MeasureMoistureInfoFragment fragment);
}
