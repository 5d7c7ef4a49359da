/*
 * Static binding adapters that turn a reading's MeasurementStatus into what a view shows and a
 * number into a background level. A status can set an icon resource, a tint and a text colour,
 * both taken from one colour resource resolved through the view's context, and a label. A null
 * status leaves the view exactly as it was.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import app.theme.ThemeColors;
import units.MeasurementStatusKt;

/** Binding adapters that show a reading's status (its icon, the icon's tint and the text colour), and a view's
 *  background (a level list) showing the bound number as its level. */
public final class CountBindingAdapter {
    private CountBindingAdapter() {
    }

    public static void bindStatusIcon(ImageView view, MeasurementStatus status) {
        if (status != null) {
            view.setImageResource(MeasurementStatusKt.getStatusIconRes(status));
        }
    }

    public static void bindStatusIconTint(ImageView view, MeasurementStatus status) {
        if (status != null) {
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(
                    ThemeColors.getColor(view.getContext(), MeasurementStatusKt.getStatusColorRes(status))));
        }
    }

    /**
     * Sets the label first and then reuses bindStatusText for the colour, so the label and the
     * plain text adapter share one colour source.
     */
    public static void bindStatus(TextView view, MeasurementStatus status) {
        if (status != null) {
            view.setText(status.getLabel());
            bindStatusText(view, status);
        }
    }

    public static void bindStatusText(TextView view, MeasurementStatus status) {
        if (status != null) {
            view.setTextColor(ThemeColors.getColor(view.getContext(), MeasurementStatusKt.getStatusColorRes(status)));
        }
    }

    /**
     * A null count maps to level 0, and a view with no background is left unchanged.
     */
    public static void setCount(View view, Integer count) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.setLevel(count == null ? 0 : count);
        }
    }
}
