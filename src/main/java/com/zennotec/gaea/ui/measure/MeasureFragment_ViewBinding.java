/*
 * Fills MeasureFragment's eight view fields from the inflated fragment layout and nulls them on
 * unbind. Every lookup is typed, so each id must exist in the source view and be of the listed
 * class. That includes the custom MeasurementView, CurrentMediaButton and CircularImageView.
 */
package com.zennotec.gaea.ui.measure;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.CircularImageView;
import com.zennotec.gaea.ui.common.CurrentMediaButton;
import com.zennotec.gaea.ui.common.MeasurementView;

public class MeasureFragment_ViewBinding implements Unbinder {
    private MeasureFragment target;

    /**
     * source is the view inflated in onCreateView, passed to ButterKnife.bind along with the
     * fragment.
     */
    public MeasureFragment_ViewBinding(MeasureFragment target, View source) {
        this.target = target;

        target._timestamp = Utils.findRequiredViewAsType(source, R.id.reading_timestamp, "field '_timestamp'", TextView.class);
        target._readingId = Utils.findRequiredViewAsType(source, R.id.reading_id_label, "field '_readingId'", TextView.class);
        target._measurementView = Utils.findRequiredViewAsType(source, R.id.measurement_view, "field '_measurementView'", MeasurementView.class);
        target._deleteReadingButton = Utils.findRequiredViewAsType(source, R.id.delete_reading, "field '_deleteReadingButton'", ImageButton.class);
        target._configureButton = Utils.findRequiredViewAsType(source, R.id.configure_button, "field '_configureButton'", CurrentMediaButton.class);
        // The container only needs to be a ViewGroup, since MeasureFragment uses it as the root of
        // its delayed transition.
        target._measurementButtonContainer = Utils.findRequiredViewAsType(source, R.id.measurement_button_container, "field '_measurementButtonContainer'", ViewGroup.class);
        target._takeMeasurementButton = Utils.findRequiredViewAsType(source, R.id.take_measurement_button, "field '_takeMeasurementButton'", CircularImageView.class);
        target._measuringProgress = Utils.findRequiredViewAsType(source, R.id.measuring_progress, "field '_measuringProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MeasureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw.
        this.target = null;

        // Releases the fragment's references to these views.
        target._timestamp = null;
        target._readingId = null;
        target._measurementView = null;
        target._deleteReadingButton = null;
        target._configureButton = null;
        target._measurementButtonContainer = null;
        target._takeMeasurementButton = null;
        target._measuringProgress = null;
    }
}
