/*
 * A concrete binding with no variables: it maps three views by id and keeps one pending flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

/** Binding of layout/configuration_sending_popup_legacy: a progress bar, a title and a message, no variables. */
public class ProgressItemBindingImpl extends ProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slot 0 holds the root, whose tag is
        // cleared in the constructor.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.messageText, 3);
    }

    /**
     * Non-zero means bindings are pending; the constructor sets it to 1 through invalidateAll.
     */
    private long flags = -1L;

    public ProgressItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ProgressItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 local fields, since there is nothing observable to watch.
        super(bindingComponent, view, 0, (ProgressBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so executing only clears the pending flag.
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
        // Schedules executeBindings, which later clears the flag set here.
        requestRebind();
    }
}
