/*
 * Binding for a settings layout whose radio group and text view are found through the id map. It
 * has no variables and observes nothing, so evaluation only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SettingsBinding extends app.databinding.ModeSelectorBinding {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      sIncludes = null;
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // These fill slots 1 and 2 of the bindings array; slot 0 is the root layout.
      ids.put(2131362483, 1);
      sViewsWithIds.put(2131362171, 2);
   }

   public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is passed as the RadioGroup and slot 1 as the TextView, with zero local fields.
      super(bindingComponent, root, 0, (RadioGroup)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      // Nothing is bound here; clearing the flags only makes hasPendingBindings report false after
      // the first pass.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id and ignores the value.
      return true;
   }
}
