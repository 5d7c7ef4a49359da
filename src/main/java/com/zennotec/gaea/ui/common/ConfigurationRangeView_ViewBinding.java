/*
 * Extends the base range binding with the subtitle, the info button and the min and max group
 * views of ConfigurationRangeView. The super constructor binds the base fields first. Unbind
 * clears this class's fields and then hands over to the base unbind.
 */
package com.zennotec.gaea.ui.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class ConfigurationRangeView_ViewBinding extends BaseRangeView_ViewBinding {
  private ConfigurationRangeView target;

  public ConfigurationRangeView_ViewBinding(ConfigurationRangeView target, View source) {
    super(target, source);

    this.target = target;

    target._subtitleView = Utils.findRequiredViewAsType(source, R.id.range_subtitle, "field '_subtitleView'", TextView.class);
    target._infoButton = Utils.findRequiredViewAsType(source, R.id.range_info, "field '_infoButton'", ImageButton.class);
    // These assignments write ConfigurationRangeView's own plain View fields for the whole min and
    // max groups; they are separate from the base class's SensorReadingView fields of the same
    // names, which the super constructor already filled.
    target._minView = Utils.findRequiredView(source, R.id.min_group, "field '_minView'");
    target._maxView = Utils.findRequiredView(source, R.id.max_group, "field '_maxView'");
  }

  @Override
  public void unbind() {
    ConfigurationRangeView target = this.target;
    // This class checks and clears its own target before calling super.unbind, which runs the same
    // check on its own copy of the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._subtitleView = null;
    target._infoButton = null;
    target._minView = null;
    target._maxView = null;

    super.unbind();
  }
}
