/*
 * Binds a layout holding one button to a calibration view model. The button's click listener is
 * installed on the first binding pass and forwards each click to whichever view model is current
 * at click time. Setting the view model marks a dirty bit and requests a rebind, but no view reads
 * the model during binding, so on screen a new model only changes which object the next click
 * reaches. The dirty-flag word is guarded by the object's monitor and cleared at the start of each
 * binding pass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalibrationBinding extends CalibrationBindingBase implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so both views are found by their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public CalibrationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 is the root
        // ConstraintLayout and slot 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CalibrationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.Button) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags once the views are mapped; setRootTag then links the root view
        // back to this binding.
        this.container.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new callback.ClickHandler(this, 1);
        // Overwrites the initial -1 flags with 0x2, so the first pass installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here, and installing the listener is the only work
            // executeBindings does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unused")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id this binding accepts for its view model. Any other id returns false and
        // changes nothing, and a value of another type throws ClassCastException.
        if (54 == variableId) {
            setViewModel((com.zennotec.gaea.ui.calibration.CalibrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennotec.gaea.ui.calibration.CalibrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed. The 0x1 bit set above is
        // consumed by the next executeBindings without touching any view.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zennotec.gaea.ui.calibration.CalibrationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before a view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            {
                viewModel.onRestartReviewClicked();
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listener
        // is not reassigned. Only the 0x2 from invalidateAll causes this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
