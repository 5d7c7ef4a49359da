/*
 * Binds the acknowledgements layout's text label and progress bar to the fields of
 * ProgressLabelBinding. It binds no values itself, so a rebind only clears the pending state.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

import app.databinding.ProgressLabelBinding;

/** Binding of layout/activity_acknowledgements: the licence text and the progress bar shown while it loads. */
public class ActivityAcknowledgementsBindingImpl extends ProgressLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the label and the bar to slots 1 and 2 of the three-slot array that mapBindings
        // fills; slot 0 is the root view.
        sViewsWithIds.put(R.id.label_text, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    /**
     * Dirty flag where nonzero means a rebind is pending; invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    private long flags = -1L;

    public ActivityAcknowledgementsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAcknowledgementsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slots 1 and 2 to the base class in the order it expects: the text view first,
        // then the progress bar.
        super(bindingComponent, view, 0, (TextView) bindings[1], (ProgressBar) bindings[2]);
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
        return true;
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
