/*
 * Finds the label and value views by id and passes them to the base class. There are no variables
 * or observed fields, so mDirtyFlags only flags a pending pass, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

public class TwoLabelBindingImpl extends TwoLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // In the constructor, index 1 becomes labelText and index 2 becomes valueText; index 0 is
        // the root.
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.value, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TwoLabelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, since no LiveData or observable field is registered.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);

        // Record our owner layout root.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Set the root view of this binding.
        setRootTag(root);

        // Mark this binding invalidated.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 alone; hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 1;
        }
        // Request rebinding this binding and all of its layout includes.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; just clear the dirty flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object obj) {
        // Stores nothing and reports true for any id.
        return true;
    }
}
