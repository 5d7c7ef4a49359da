/*
 * Assigns the four child views of CalibrationReviewInfoPanelView to its fields by id and clears
 * them again on unbind. The constructor fails if any of these views is missing or of the wrong
 * type.
 */
package com.zennotec.gaea.ui.calibration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class CalibrationReviewInfoPanelView_ViewBinding implements Unbinder {
  private CalibrationReviewInfoPanelView target;

  public CalibrationReviewInfoPanelView_ViewBinding(CalibrationReviewInfoPanelView target,
      View source) {
    this.target = target;

    target._statusIcon = Utils.findRequiredViewAsType(source, R.id.calibration_review_info_icon, "field '_statusIcon'", ImageView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.calibration_review_info_title, "field '_title'", TextView.class);
    target._description = Utils.findRequiredViewAsType(source, R.id.calibration_review_info_description, "field '_description'", TextView.class);
    target._help = Utils.findRequiredViewAsType(source, R.id.calibration_review_help_link, "field '_help'", TextView.class);
  }

  @Override
  public void unbind() {
    CalibrationReviewInfoPanelView target = this.target;
    // target is cleared after the first call, so unbinding a second time throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the panel's references to its child views after unbinding.
    target._statusIcon = null;
    target._title = null;
    target._description = null;
    target._help = null;
  }
}
