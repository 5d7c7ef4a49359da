/*
 * Binds SensorReadingView's five child fields to their IDs in the view it is given: the label,
 * indicator image, value text, unit text and info button. It clears them again on unbind. Each
 * lookup requires the ID to exist with the stated type, otherwise the constructor fails and names
 * the field.
 */
package com.zennotec.gaea.ui.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class SensorReadingView_ViewBinding implements Unbinder {
  private SensorReadingView target;

  public SensorReadingView_ViewBinding(SensorReadingView target, View source) {
    this.target = target;

    target._labelView = Utils.findRequiredViewAsType(source, R.id.sensor_reading_label, "field '_labelView'", TextView.class);
    target._indicatorView = Utils.findRequiredViewAsType(source, R.id.sensor_reading_indicator, "field '_indicatorView'", ImageView.class);
    target._valueView = Utils.findRequiredViewAsType(source, R.id.sensor_reading_value, "field '_valueView'", TextView.class);
    target._unitView = Utils.findRequiredViewAsType(source, R.id.sensor_reading_unit, "field '_unitView'", TextView.class);
    target._infoButton = Utils.findRequiredViewAsType(source, R.id.sensor_info, "field '_infoButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SensorReadingView target = this.target;
    // Only the first unbind succeeds; later calls throw because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._labelView = null;
    target._indicatorView = null;
    target._valueView = null;
    target._unitView = null;
    target._infoButton = null;
  }
}
