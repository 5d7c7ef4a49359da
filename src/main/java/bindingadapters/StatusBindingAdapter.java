/*
 * All five adapters take their colour from the one colorOf lookup. The title, value, unit, icon
 * tint and card background therefore always match for a given status. Only the title also gets
 * text.
 */
package bindingadapters;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.calibration.entity.CalibrationReviewMeasurementStatus;

/** Binding adapters of the calibration review: the review's status names and colours its title and colours its value, unit, icon and panel. */
public final class StatusBindingAdapter {
    private StatusBindingAdapter() {
    }

    /**
     * A null status gives Color.GRAY. GOOD and QUESTIONABLE each get their own fixed colour, and
     * every other status shares the default colour.
     */
    private static int colorOf(CalibrationReviewMeasurementStatus status) {
        if (status == null) {
            return Color.GRAY;
        }
        switch (status) {
            case GOOD:
                return Color.rgb(0x2e, 0x7d, 0x32);
            case QUESTIONABLE:
                return Color.rgb(0xf9, 0xa8, 0x25);
            // Any status other than GOOD and QUESTIONABLE lands here.
            default:
                return Color.rgb(0xc6, 0x28, 0x28);
        }
    }

    public static void setTitleStatus(TextView view, CalibrationReviewMeasurementStatus status) {
        view.setTextColor(colorOf(status));
        // A null status clears the text. Otherwise the string follows colorOf's three-way split,
        // so any other status reads as calibration_review_bad.
        view.setText(status == null ? null : view.getResources().getString(status == CalibrationReviewMeasurementStatus.GOOD ? R.string.calibration_review_good
                : status == CalibrationReviewMeasurementStatus.QUESTIONABLE ? R.string.calibration_review_questionable : R.string.calibration_review_bad));
    }

    public static void setValueStatus(TextView view, CalibrationReviewMeasurementStatus status) {
        view.setTextColor(colorOf(status));
    }

    public static void setUnitStatus(TextView view, CalibrationReviewMeasurementStatus status) {
        view.setTextColor(colorOf(status));
    }

    public static void setIconStatus(ImageView view, CalibrationReviewMeasurementStatus status) {
        // Tints the existing image with a colour filter rather than replacing it.
        view.setColorFilter(colorOf(status));
    }

    public static void setInfoPanelStatus(CardView view, CalibrationReviewMeasurementStatus status) {
        // The whole card background takes the status colour, not just its text.
        view.setCardBackgroundColor(colorOf(status));
    }
}
