/*
 * Binding adapter that colours a text view by measurement status, taking the colour resource from
 * MeasurementStatusKt and resolving it through ThemeColors.
 */
package app.ui.adapters;

import android.widget.TextView;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import app.theme.ThemeColors;
import units.MeasurementStatusKt;

public final class CountBindingAdapter {
    private CountBindingAdapter() {
    }

    public static void setStatusColour(TextView view, MeasurementStatus status) {
        // A null status leaves the text colour as it was.
        if (status != null) {
            view.setTextColor(ThemeColors.getColor(view.getContext(), MeasurementStatusKt.getStatusColorRes(status)));
        }
    }
}
