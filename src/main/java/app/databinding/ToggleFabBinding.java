/*
 * Binds the floating-action-button list layout to one boolean, collapsed, by setting the button's
 * checked state to its inverse. setCollapsed stores the value, marks bit 0x1 and requests a
 * rebind. The binding pass then reads the stored field and hands the inverted value to
 * CheckedBindingAdapter.setChecked. The RecyclerView is only located by id and is not bound here.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.gaea.R;

public class ToggleFabBinding extends ListWithFabBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the RecyclerView found by id. Slot 1 is the tagged button and slot 0 the
        // root.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ToggleFabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToggleFabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.floatingButton.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the initial bit. Together with the collapsed bit 0x1 it forms the mask 0x3
            // used below, so the first pass sets the checked state even if setCollapsed was never
            // called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unused")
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 is collapsed. The Object is cast to Boolean and then unboxed into the boolean
        // parameter, and any other id returns false.
        if (38 == variableId) {
            setCollapsed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollapsed(boolean Collapsed) {
        this.collapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // collapsed
        boolean collapsed = false;
        // !collapsed
        boolean collapsedInverseCollapsed2 = false;

        // Example: setCollapsed(true) sets 0x1, and 0x1 & 0x3 is nonzero, so setChecked gets
        // false. Without any setter call, the initial pass passes !false, which is true.
        if ((dirtyFlags & 0x3L) != 0) {
            // read collapsed
            collapsed = this.collapsed;

            collapsedInverseCollapsed2 = !collapsed;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.adapters.CheckedBindingAdapter.setChecked(this.floatingButton, collapsedInverseCollapsed2);
        }
    }

    /* flag mapping
        flag 0 (0x1L): collapsed
        flag 1 (0x2L): null
    flag mapping end*/
}
