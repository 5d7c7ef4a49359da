/*
 * Binds the description layout, whose root is its only text view, to BaseTextBinding. It has no
 * variables, so a rebind only clears the pending flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseTextBinding;

/** Binding of layout/calibration_measurement_info_description: the description text, no variables. */
public class CalibrationMeasurementInfoDescriptionBindingImpl extends BaseTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-rebind flag: it starts nonzero, is set to 1 by invalidateAll and is cleared by
     * executeBindings. hasPendingBindings reads it under the same lock.
     */
    private long flags = -1L;

    public CalibrationMeasurementInfoDescriptionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One view slot and no id table, so slot 0 holds the root text view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private CalibrationMeasurementInfoDescriptionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[0]);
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
        // Returns false for every id, so no layout variable can be set on this binding.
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
