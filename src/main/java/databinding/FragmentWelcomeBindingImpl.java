/*
 * Binds a layout with a positive and a negative button and no variables, so the binding only holds
 * the two views for its base type. invalidateAll sets the single dirty flag and executeBindings
 * clears it, with nothing else to do. hasPendingBindings just reports whether that pass is still
 * due.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

import app.databinding.DialogButtonsBinding;

/** Binding of layout/fragment_welcome: two buttons, no variables. */
public class FragmentWelcomeBindingImpl extends DialogButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both buttons are found by id: positiveButton in slot 1 and negativeButton in slot 2,
        // with slot 0 as the root. The constructor passes them to the base class in reverse,
        // negative first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.positiveButton, 1);
        sViewsWithIds.put(R.id.negativeButton, 2);
    }

    /**
     * The initial -1 means dirty from construction; invalidateAll in the constructor replaces it
     * with 1.
     */
    private long flags = -1L;

    public FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable fields, since the layout has no variables to watch.
        super(bindingComponent, view, 0, (Button) bindings[2], (Button) bindings[1]);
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flag is all that makes hasPendingBindings turn false.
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
