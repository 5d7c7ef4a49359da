/*
 * Concrete FormBinding for a layout with no binding expressions. It maps nine views by id into a
 * ten-slot array and hands them to FormBinding in that constructor's parameter order. The only
 * binding state is a single invalidation bit that executeBindings clears.
 */
package app.databinding;

import android.view.View;

public class ProgressFormBinding extends FormBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts
      sIncludes;
  
  private static final android.util.SparseIntArray sViewsWithIds;
  
  static {
    
    
    sIncludes = null;
    
    // Id-to-slot map: 1 progress bar, 2 scroll view, 3 title, 4 message, 5 primary input, 6
    // secondary input, 7 extra input, 8 primary button, 9 secondary button. Slot 0 is the
    // LinearLayout root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362406, 1);
    sViewsWithIds.put(2131362102, 2);
    sViewsWithIds.put(2131362103, 3);
    sViewsWithIds.put(2131362104, 4);
    sViewsWithIds.put(2131362067, 5);
    sViewsWithIds.put(2131362391, 6);
    sViewsWithIds.put(2131361992, 7);
    sViewsWithIds.put(2131362100, 8);
    sViewsWithIds.put(2131362550, 9);
    
  }
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProgressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }private ProgressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of numeric order to match FormBinding's parameters. If an entry in
    // sViewsWithIds moves to another slot, its index here must change with it.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[5]
      , (android.widget.Button) bindings[8]
      , (android.widget.ScrollView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.EditText) bindings[6]
      , (android.widget.ProgressBar) bindings[1]
      , (android.widget.Button) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit. executeBindings resets it to 0 without touching any view, so each
        // rebind only clears the pending state.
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
