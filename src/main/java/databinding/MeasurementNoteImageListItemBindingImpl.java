/*
 * Binds a list item of an image and an image button with no expressions, passing both views to its
 * base type. invalidateAll sets the single dirty flag and schedules a rebind. executeBindings
 * clears the flag and does nothing else, and hasPendingBindings reports whether the flag is still
 * set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImageButtonBinding;

import com.zennotec.gaea.R;

public class MeasurementNoteImageListItemBindingImpl extends ImageButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // imageView fills slot 1 and imageButton slot 2, with slot 0 as the root, giving the 3
        // slots used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageButton, 2);
    }

    /**
     * The initial -1 marks the binding dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public MeasurementNoteImageListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MeasurementNoteImageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the slot order in the id map above.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageButton) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
