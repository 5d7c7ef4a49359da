/*
 * Binds a layout of one image and one text with no variables, handing both views to its base type.
 * invalidateAll sets a single dirty flag and asks for a rebind. executeBindings clears the flag
 * without touching any view, and hasPendingBindings reports whether it is still set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

import app.databinding.BaseImageTextBinding;

/** Binding of layout/legacy_guided_process_item: an image and a text, no variables. */
public class LegacyGuidedProcessItemBindingImpl extends BaseImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // imageView goes to slot 1 and textView to slot 2, with slot 0 as the root, hence 3 slots
        // in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    private long flags = -1L;

    public LegacyGuidedProcessItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LegacyGuidedProcessItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable fields, since nothing in the layout is bound to data.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
        // Every variable id is refused, as the layout declares none.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only clears the flag.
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
