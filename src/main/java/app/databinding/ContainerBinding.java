/*
 * Binds a layout holding one title view, with no variables and no observed data. Its only effect
 * is to pass false to CheckedBindingAdapter.setVisibleIf for the title on each full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.adapters.CheckedBindingAdapter;

public class ContainerBinding extends TitleBinding {
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields means nothing is observed, which is why onFieldChange returns false.
      super(bindingComponent, root, 0, (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.titleView.setTag(null);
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
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 1 is set only by invalidateAll, so the adapter runs on the first pass and after each
      // later invalidation.
      if ((dirty & 1L) != 0L) {
         CheckedBindingAdapter.setVisibleIf(this.titleView, false);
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

   /**
    * Returns true for every variable id without storing anything, so every setVariable call is
    * reported as handled.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
