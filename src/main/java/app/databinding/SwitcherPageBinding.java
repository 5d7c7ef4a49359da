/*
 * Concrete SwitcherBinding for a layout with no binding expressions. The root LinearLayout sits at
 * slot 0 and the ViewSwitcher, found by id, at slot 1. Rebinding only clears a single invalidation
 * bit.
 */
package app.databinding;

import android.view.View;

public class SwitcherPageBinding extends SwitcherBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts
      sIncludes;
  
  private static final android.util.SparseIntArray sViewsWithIds;
  
  static {
    
    
    sIncludes = null;
    
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362384, 1);
    
  }
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SwitcherPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots match the root plus the one id in sViewsWithIds; local field count 0 means nothing
    // is observed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }private SwitcherPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ViewSwitcher) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only flag. executeBindings resets it to 0 without touching any view, so
    // hasPendingBindings turns false after the first pass.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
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
