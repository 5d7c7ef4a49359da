/*
 * Binds BaseRangeView's five protected child fields to views found by ID in the inflated layout
 * and clears them again on unbind. The constructor fails if any ID is missing or has the wrong
 * type, and unbind may be called only once per binding.
 */
package com.zennotec.gaea.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class BaseRangeView_ViewBinding implements Unbinder {
  private BaseRangeView target;

  public BaseRangeView_ViewBinding(BaseRangeView target, View source) {
    this.target = target;

    target._labelView = Utils.findRequiredViewAsType(source, R.id.range_title, "field '_labelView'", TextView.class);
    target._minLabel = Utils.findRequiredViewAsType(source, R.id.range_min_label, "field '_minLabel'", TextView.class);
    target._minView = Utils.findRequiredViewAsType(source, R.id.range_min, "field '_minView'", SensorReadingView.class);
    target._maxLabel = Utils.findRequiredViewAsType(source, R.id.range_max_label, "field '_maxLabel'", TextView.class);
    target._maxView = Utils.findRequiredViewAsType(source, R.id.range_max, "field '_maxView'", SensorReadingView.class);
  }

  @Override
  public void unbind() {
    BaseRangeView target = this.target;
    // A second unbind throws instead of doing nothing; the target reference is dropped before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._labelView = null;
    target._minLabel = null;
    target._minView = null;
    target._maxLabel = null;
    target._maxView = null;
  }
}
