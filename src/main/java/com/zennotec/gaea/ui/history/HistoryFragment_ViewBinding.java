/*
 * Looks up HistoryFragment's tab strip and pager by ID in its view and stores them in its fields.
 * unbind clears both fields once and throws IllegalStateException if it is called again.
 */
package com.zennotec.gaea.ui.history;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.zennotec.gaea.R;

@SuppressWarnings("unchecked")
public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment fragment;

  public HistoryFragment_ViewBinding(HistoryFragment fragment, View view) {
    this.fragment = fragment;

    fragment._historyTabs = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.history_tabs, "field '_historyTabs'", TabLayout.class);
    fragment._historyPager = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.history_pager, "field '_historyPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HistoryFragment fragment = this.fragment;
    // A null fragment means unbind already ran, since the first unbind sets the reference to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment._historyTabs = null;
    fragment._historyPager = null;
  }
}
