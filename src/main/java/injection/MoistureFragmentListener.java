/*
 * Callback contract that receives the moisture history fragment through attach.
 */
package injection;

import com.zennotec.gaea.ui.history.measurement.moisture.MeasurementHistoryMoistureFragment;

public interface MoistureFragmentListener {
    void attach(MeasurementHistoryMoistureFragment fragment);
}
