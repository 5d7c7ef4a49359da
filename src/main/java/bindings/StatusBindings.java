/*
 * Binding adapter that shows a measurement status's icon, taking the resource from
 * MeasurementStatusKt.
 */
package bindings;

import android.widget.ImageView;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import units.MeasurementStatusKt;

public final class StatusBindings {
    private StatusBindings() {
    }

    public static void setSensorDisplayImage(ImageView view, MeasurementStatus status) {
        // A null status keeps the image already shown.
        if (status != null) {
            view.setImageResource(MeasurementStatusKt.getStatusIconRes(status));
        }
    }
}
