/*
 * Connects MeasurementDetailActivity's six view fields to the views in its inflated layout, and
 * disconnects them again. The constructor looks each field up by resource id under the source view
 * and casts it to the field's type; unbind nulls the same fields so the activity no longer holds
 * the views.
 */
package com.zennotec.gaea.ui.measurementdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.MeasurementRangeView;
import com.zennotec.gaea.ui.common.MeasurementView;

public class MeasurementDetailActivity_ViewBinding implements Unbinder {
  private MeasurementDetailActivity target;

  public MeasurementDetailActivity_ViewBinding(MeasurementDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, and the quoted
    // field name appears in that failure.
    target._timestampView = Utils.findRequiredViewAsType(source, R.id.reading_timestamp, "field '_timestampView'", TextView.class);
    target._mediaNameView = Utils.findRequiredViewAsType(source, R.id.reading_media, "field '_mediaNameView'", TextView.class);
    target._deviceNameView = Utils.findRequiredViewAsType(source, R.id.reading_device, "field '_deviceNameView'", TextView.class);
    target._measurementView = Utils.findRequiredViewAsType(source, R.id.measurement_view, "field '_measurementView'", MeasurementView.class);
    target._conductivityRangeView = Utils.findRequiredViewAsType(source, R.id.conductivity_range, "field '_conductivityRangeView'", MeasurementRangeView.class);
    target._moistureRangeView = Utils.findRequiredViewAsType(source, R.id.moisture_range, "field '_moistureRangeView'", MeasurementRangeView.class);
  }

  @Override
  public void unbind() {
    MeasurementDetailActivity target = this.target;
    // A second unbind call throws because target is cleared on the first call; clearing it before
    // the fields is what makes a repeat call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._timestampView = null;
    target._mediaNameView = null;
    target._deviceNameView = null;
    target._measurementView = null;
    target._conductivityRangeView = null;
    target._moistureRangeView = null;
  }
}
