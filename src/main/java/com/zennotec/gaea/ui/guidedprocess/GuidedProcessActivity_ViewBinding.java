/*
 * Assigns GuidedProcessActivity's pager, indicator layout and two buttons from the inflated view
 * by ID. The lookup fails if a view is missing or has the wrong type. unbind clears the fields
 * again, and a second unbind throws because the activity reference is nulled by the first.
 */
package com.zennotec.gaea.ui.guidedprocess;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zennotec.gaea.R;

@SuppressWarnings("unchecked")
public class GuidedProcessActivity_ViewBinding implements Unbinder {
  private GuidedProcessActivity activity;

  public GuidedProcessActivity_ViewBinding(GuidedProcessActivity activity, View view) {
    this.activity = activity;

    // The quoted field description is used only to build the error message when the view cannot be
    // found.
    activity._itemPager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.item_pager, "field '_itemPager'", GuidedItemViewPager.class);
    activity._indicator = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.indicator_dots, "field '_indicator'", LinearLayout.class);
    activity._nextButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.next_button, "field '_nextButton'", Button.class);
    activity._backButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.back_button, "field '_backButton'", Button.class);
  }

  @Override
  public void unbind() {
    GuidedProcessActivity activity = this.activity;
    // The local copy is taken before the field is nulled, so the views can still be cleared on the
    // activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity._itemPager = null;
    activity._indicator = null;
    activity._nextButton = null;
    activity._backButton = null;
  }
}
