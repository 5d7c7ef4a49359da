/*
 * Interface with a single inject method that takes a MeasurementHistoryTemperatureFragment.
 */
package temperatureinjection;

import com.zennotec.gaea.ui.history.measurement.temperature.MeasurementHistoryTemperatureFragment;

/** Injects the history's temperature list. */
public interface TemperatureHistoryInjector {
    void inject(MeasurementHistoryTemperatureFragment fragment);
}
