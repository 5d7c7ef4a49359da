/*
 * Concrete PickerBinding for a layout that holds a NumberPicker and two text views and has no
 * binding expressions. The constructor locates the views by id and passes them to the superclass.
 * The dirty-flag handling exists only so the first executeBindings clears the initial
 * invalidation.
 */
package app.databinding;

import android.view.View;

public class NumberPickerBinding extends PickerBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts
      sIncludes;
  
  private static final android.util.SparseIntArray sViewsWithIds;
  
  static {
    
    
    sIncludes = null;
    
    // Slots 1 and 3 are the text views and slot 2 is the NumberPicker. Slot 0 is the root
    // ConstraintLayout, kept aside as mboundView0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362483, 1);
    sViewsWithIds.put(2131362352, 2);
    sViewsWithIds.put(2131362636, 3);
    
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public NumberPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }private NumberPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the picker first, then the slot 1 text view, then the slot 3 text
    // view.
    super(bindingComponent, root, 0
      , (android.widget.NumberPicker) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only flag bit. Once executeBindings clears it, hasPendingBindings reports
        // false until the next invalidateAll.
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
