package ui;

import com.zennotec.gaea.ui.measurement.measure.measurementdetail.MeasurementDetailFragment;

/**
 * Interface for injecting dependencies into MeasurementDetailFragment.
 */
public interface MeasurementDetailInjector {

    /**
     * Injects dependencies into MeasurementDetailFragment.
     *
     * @param fragment MeasurementDetailFragment for injection.
     */
    void injectInto(MeasurementDetailFragment fragment);
}
