/*
 * Two static binding adapters turn a CalibrationMeasurementTaken into TextView text, one as a
 * string resource and the other as a fixed number, and both clear the text on null.
 */
package adapters;

import android.widget.TextView;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.calibration.CalibrationMeasurementTaken;

/** Binding adapters of the calibration's measure step: which stage the measurements taken have reached. */
public final class CalibrationAdapters {
    /**
     * Private, so the static helpers are never instantiated.
     */
    private CalibrationAdapters() {
    }

    public static void setTakenLabel(TextView view, CalibrationMeasurementTaken taken) {
        // A switch on a null enum throws NullPointerException, so null clears the text and returns
        // first.
        if (taken == null) {
            view.setText(null);
            return;
        }
        switch (taken) {
            case MaximumAllowed:
                view.setText(R.string.calibration_taken_maximum);
                break;
            case MinimumRequired:
                view.setText(R.string.calibration_taken_minimum);
                break;
            case OneContainer:
                view.setText(R.string.calibration_taken_container);
                break;
            default:
                view.setText(R.string.calibration_taken_one);
        }
    }

    public static void setTakenValue(TextView view, CalibrationMeasurementTaken taken) {
        if (taken == null) {
            view.setText(null);
            return;
        }
        switch (taken) {
            case MaximumAllowed:
                view.setText("15");
                break;
            case MinimumRequired:
                view.setText("6");
                break;
            case OneContainer:
                view.setText("3");
                break;
            // Any other constant shows 1, matching the default label in setTakenLabel.
            default:
                view.setText("1");
        }
    }
}
