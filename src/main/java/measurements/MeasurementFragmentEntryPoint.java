package measurements;

import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryFragment;

/** Injects the history's measurement list. */
public interface MeasurementFragmentEntryPoint {
    void injectFragment(MeasurementHistoryFragment fragment);
}
