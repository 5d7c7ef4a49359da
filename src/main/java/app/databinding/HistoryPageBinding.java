/*
 * Concrete HistoryBinding for a layout with no binding expressions. The constructor finds the five
 * views by id, and executeBindings does nothing but clear the dirty flags. The view model is
 * stored but never bound to a view in this class.
 */
package app.databinding;

import android.view.View;

public class HistoryPageBinding extends HistoryBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts
      sIncludes;
  
  private static final android.util.SparseIntArray sViewsWithIds;
  
  static {
    
    
    sIncludes = null;
    
    // Maps each view id to its slot in the bindings array: 1 tabs, 2 card, 3 action button, 4 view
    // pager. Slot 0 is the root ConstraintLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362134, 1);
    sViewsWithIds.put(2131361895, 2);
    sViewsWithIds.put(2131361896, 3);
    sViewsWithIds.put(2131362135, 4);
    
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HistoryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }private HistoryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are tracked, which is why onFieldChange has
    // no cases.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[2]
      , (android.widget.Button) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit. setViewModel sets no bit, so hasPendingBindings turns
        // false after the first executeBindings and stays false.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (54 == variableId) {
      setViewModel((com.zennotec.gaea.ui.history.HistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.zennotec.gaea.ui.history.HistoryViewModel ViewModel) {
    // Only stores the reference; no rebind is requested because no view reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
