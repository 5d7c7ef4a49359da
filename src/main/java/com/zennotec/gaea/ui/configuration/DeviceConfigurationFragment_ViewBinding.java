/*
 * Connects the fragment's protected view fields to the views of its inflated layout by id, and
 * clears them again. The constructor looks up each required view and casts it to the field's type,
 * failing at once if a view is missing or has the wrong type. unbind nulls every field, so the
 * fragment must not touch its views afterwards.
 */
package com.zennotec.gaea.ui.configuration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.ConfigurationRangeView;
import com.zennotec.gaea.ui.common.CurrentMediaButton;

public class DeviceConfigurationFragment_ViewBinding implements Unbinder {
  private DeviceConfigurationFragment target;

  /**
   * findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
   * field name identifies which field failed in the error message.
   */
  public DeviceConfigurationFragment_ViewBinding(DeviceConfigurationFragment target, View source) {
    this.target = target;

    target._deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field '_deviceName'", TextView.class);
    target._renameButton = Utils.findRequiredViewAsType(source, R.id.edit_device_name, "field '_renameButton'", Button.class);
    target._mediaSelector = Utils.findRequiredViewAsType(source, R.id.media_selector, "field '_mediaSelector'", CurrentMediaButton.class);
    target._mediaInfoButton = Utils.findRequiredViewAsType(source, R.id.media_info, "field '_mediaInfoButton'", ImageButton.class);
    target._conductivityRange = Utils.findRequiredViewAsType(source, R.id.conductivity_range, "field '_conductivityRange'", ConfigurationRangeView.class);
    target._moistureRange = Utils.findRequiredViewAsType(source, R.id.moisture_range, "field '_moistureRange'", ConfigurationRangeView.class);
    target._sendButtonContainer = Utils.findRequiredViewAsType(source, R.id.send_button_container, "field '_sendButtonContainer'", ViewGroup.class);
    target._sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field '_sendButton'", Button.class);
  }

  @Override
  public void unbind() {
    DeviceConfigurationFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call fails with this exception
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every underscore view field on the fragment is null until a new binding is
    // created.
    target._deviceName = null;
    target._renameButton = null;
    target._mediaSelector = null;
    target._mediaInfoButton = null;
    target._conductivityRange = null;
    target._moistureRange = null;
    target._sendButtonContainer = null;
    target._sendButton = null;
  }
}
