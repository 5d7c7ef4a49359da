/*
 * Finds HistoryListFragment's RecyclerView by ID in the fragment's inflated view and assigns it to
 * the fragment's field. unbind clears the field once and throws IllegalStateException on a second
 * call.
 */
package com.zennotec.gaea.ui.history.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zennotec.gaea.R;

@SuppressWarnings("unchecked")
public class HistoryListFragment_ViewBinding implements Unbinder {
  private HistoryListFragment fragment;

  public HistoryListFragment_ViewBinding(HistoryListFragment fragment, View view) {
    this.fragment = fragment;

    fragment._historyList = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.history_list, "field '_historyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryListFragment fragment = this.fragment;
    // The fragment reference is nulled by the first unbind, which is what makes a repeated call
    // detectable.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment._historyList = null;
  }
}
