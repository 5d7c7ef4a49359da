/*
 * Binding for a layout that is just a ProgressBar and has no variables. Invalidation sets a single
 * bit and requests a rebind, and executeBindings simply clears it, so the view is never changed
 * after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBindingImpl extends ProgressBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ProgressBar progressBar;

    // Invalidation flags
    private long flags = -1L;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps one view, the ProgressBar at slot 0, which is also the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Local field count 0, because nothing is observed.
        super(bindingComponent, view, 0);

        progressBar = (ProgressBar) bindings[0];
        progressBar.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        {
            synchronized (this) {
                // The only work is clearing the flags, so hasPendingBindings returns false after a
                // pass.
                flags = 0;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the binding pending until executeBindings clears it.
            flags = 1;
        }
        requestRebind();
    }

}
