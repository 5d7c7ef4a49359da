/*
 * Concrete binding for a measurement bar layout: it maps the root relative layout, a text view and
 * a MeasurementBarView, and hands the latter two to the superclass. It has no variables or
 * observed fields, so a bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.MeasurementBarView;

public class MeasurementBarBindingImpl extends MeasurementBarBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id and go to slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.measurement_scale_bar_background_image_view, 1);
        sViewsWithIds.put(R.id.measurement_scale_bar_foreground_view, 2);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public MeasurementBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MeasurementBarBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields; the text view from slot 1 and the bar view from slot 2 go to the
        // superclass in that order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (MeasurementBarView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass, so hasPendingBindings turns false after it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
