/*
 * Declares one method that supplies a MeasureFragment with its dependencies.
 */
package app.injection2;

import com.zennotec.gaea.ui.measurement.measure.MeasureFragment;

public interface MeasureFragmentInjector {

    void inject(MeasureFragment fragment);
}
