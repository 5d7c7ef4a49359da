/*
 * Binding for the tag-values editing layout. It maps only the root view and has no variables and
 * no views with ids, so executeBindings has nothing to write and only clears the pending flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

/** Binding of layout/fragment_edit_tag_values: no variables. */
public class FragmentEditTagValuesBindingImpl extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Pending flag: it is nonzero from construction until executeBindings resets it, and each
     * invalidateAll sets it to 1 again.
     */
    private long flags = -1L;

    public FragmentEditTagValuesBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot, with no include or id tables, so slot 0 is the root view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private FragmentEditTagValuesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, so setting a variable by id never takes effect here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            flags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return flags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            flags = 1;
        }
        requestRebind();
    }
}
