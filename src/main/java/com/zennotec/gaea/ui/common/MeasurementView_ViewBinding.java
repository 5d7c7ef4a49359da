/*
 * Binds MeasurementView's three SensorReadingView fields, its stabilising label and its raw button
 * to their IDs in the measurement layout, and nulls them on unbind. MeasurementView's init uses
 * these fields right after binding, in bindListeners and updateRawButton, so all five IDs must be
 * present for construction to succeed.
 */
package com.zennotec.gaea.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class MeasurementView_ViewBinding implements Unbinder {
  private MeasurementView target;

  public MeasurementView_ViewBinding(MeasurementView target, View source) {
    this.target = target;

    target._conductivityReading = Utils.findRequiredViewAsType(source, R.id.reading_conductivity, "field '_conductivityReading'", SensorReadingView.class);
    target._moistureReading = Utils.findRequiredViewAsType(source, R.id.reading_moisture, "field '_moistureReading'", SensorReadingView.class);
    target._temperatureReading = Utils.findRequiredViewAsType(source, R.id.reading_temperature, "field '_temperatureReading'", SensorReadingView.class);
    target._stabilisingLabel = Utils.findRequiredViewAsType(source, R.id.reading_stabilising, "field '_stabilisingLabel'", TextView.class);
    target._showRawButton = Utils.findRequiredViewAsType(source, R.id.show_raw_button, "field '_showRawButton'", Button.class);
  }

  @Override
  public void unbind() {
    MeasurementView target = this.target;
    // Guards against a second unbind; the target is dropped first, so the binding no longer holds
    // the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._conductivityReading = null;
    target._moistureReading = null;
    target._temperatureReading = null;
    target._stabilisingLabel = null;
    target._showRawButton = null;
  }
}
