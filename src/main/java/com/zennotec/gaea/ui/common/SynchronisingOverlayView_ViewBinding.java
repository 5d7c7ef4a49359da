/*
 * Binds SynchronisingOverlayView's title, description and progress bar fields to their IDs in the
 * overlay layout and nulls them on unbind. A missing ID makes construction fail, so the layout
 * must define all three.
 */
package com.zennotec.gaea.ui.common;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class SynchronisingOverlayView_ViewBinding implements Unbinder {
  private SynchronisingOverlayView target;

  public SynchronisingOverlayView_ViewBinding(SynchronisingOverlayView target, View source) {
    this.target = target;

    target._titleView = Utils.findRequiredViewAsType(source, R.id.sync_status_title, "field '_titleView'", TextView.class);
    target._descriptionView = Utils.findRequiredViewAsType(source, R.id.sync_status_description, "field '_descriptionView'", TextView.class);
    target._busyIndicator = Utils.findRequiredViewAsType(source, R.id.sync_busy, "field '_busyIndicator'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SynchronisingOverlayView target = this.target;
    // Unbind works once; the target is cleared before its fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._titleView = null;
    target._descriptionView = null;
    target._busyIndicator = null;
  }
}
