/*
 * Fills the base media activity's list and create-button fields from the inflated layout, and
 * clears them again on unbind.
 */
package com.zennotec.gaea.ui.media;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class MediaAndCalibrationActivityBase_ViewBinding implements Unbinder {
  private MediaAndCalibrationActivityBase target;

  public MediaAndCalibrationActivityBase_ViewBinding(MediaAndCalibrationActivityBase target,
      View source) {
    this.target = target;

    // Both lookups are required, and the base class always inflates activity_select_media, so that
    // layout must contain both ids or binding fails.
    target._mediaList = Utils.findRequiredViewAsType(source, R.id.media_list, "field '_mediaList'", RecyclerView.class);
    target._createButton = Utils.findRequiredViewAsType(source, R.id.create_calibration, "field '_createButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MediaAndCalibrationActivityBase target = this.target;
    // Unbinding twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._mediaList = null;
    target._createButton = null;
  }
}
