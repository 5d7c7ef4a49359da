/*
 * Binds an item layout that has no variables and no observed data. It only locates the root and
 * five id-mapped views, hands them to TagItemBinding, and keeps a dirty flag that each
 * executeBindings pass simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

public class MeasurementRangeItemBinding extends TagItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slots 1 to 5 hold views found by id and slot 0 holds the root, six slots in all,
        // matching the count passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guidelineFractionOfRightParent, 1);
        viewsWithIds.put(R.id.iconImage, 2);
        viewsWithIds.put(R.id.labelText, 3);
        viewsWithIds.put(R.id.divider, 4);
        viewsWithIds.put(R.id.containerView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x1; any nonzero value
     * makes hasPendingBindings return true.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public MeasurementRangeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private MeasurementRangeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 is the number of observed local fields, since this layout registers none.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: there are no expressions to evaluate, so this
            // only ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
