/*
 * Binds a calibration layout to a CalibrationViewModel. Two buttons forward clicks to the model,
 * and the progress container's visibility state follows the model's span count LiveData. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, and touches only the views whose bits are set. Click
 * listeners are ClickHandler objects that call back into onClick with their source id, so the
 * model is read at click time rather than captured.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.LayoutBindingAdapter;
import bindingadapters.ViewBindingAdapter;
import callback.ClickHandler;

import com.zennotec.gaea.BR;
import com.zennotec.gaea.R;

public class CalibrationBindingImpl extends CalibrationFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Guidelines without binding expressions still get fixed slots 5 to 8 in the array that
        // mapBindings fills; slot 0 is the root and slots 1 to 4 are the tagged views.
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.imagesGuideline, 6);
        sViewsWithIds.put(R.id.titleGuideline, 7);
        sViewsWithIds.put(R.id.progressGuideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener primaryListener;
    @Nullable
    private final android.view.View.OnClickListener secondaryListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with the init
     * bit 0x4, which alone passes every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public CalibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root, four tagged views and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used by the span count LiveData as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // Clears the tags that mapBindings used to find the views.
        this.primaryButton.setTag(null);
        this.statusText.setTag(null);
        this.progressContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // listeners
        primaryListener = new ClickHandler(this, 1);
        secondaryListener = new ClickHandler(this, 2);
        // Schedules the first full bind; view state stays unset until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x4 lies inside both masks tested by executeBindings, so
            // any bits it replaces are covered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the check uses the same lock as the
            // setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id this binding uses for its view model; any other id returns false so the
        // caller knows it was not taken.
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
        // The field is written before the dirty bit is raised, so the rebind reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 54 changed; this is separate from the
        // rebind request.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the span count LiveData registered in executeBindings, which
                // the cast relies on.
                return onChangeValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpanCount, int fieldId) {
        // Only a change reported with fieldId BR._all sets flag 0x1 and returns true, which leads
        // to a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zennotec.gaea.ui.calibration.CalibrationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from primaryListener on primaryButton; without a model the
                    // click does nothing.
                    viewModel.emitRestartFlag();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennotec.gaea.ui.calibration.CalibrationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from secondaryListener on secondaryButton.
                    viewModel.emitStart();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a setter raises during the bind,
            // so they are handled on the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zennotec.gaea.ui.calibration.CalibrationViewModel viewModel = this.viewModel;
        // viewModel.getSpanCount()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSpanCount = null;
        // androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCount
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCount = 0;
        // viewModelSpanCount
        java.lang.Integer viewModelSpanCountGetValue = null;

        // 0x7 covers the span count, model and init bits, so any of them re-reads the span count.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSpanCount = viewModel.getSpanCount();
            }

            // Runs even when viewModelSpanCount is null, so replacing or clearing the model moves
            // slot 0 off the old LiveData.
            updateLiveDataRegistration(0, viewModelSpanCount);


            if (viewModelSpanCount != null) {
                viewModelSpanCountGetValue = viewModelSpanCount.getValue();
            }

            // safeUnbox turns a null value into 0, so a missing model, LiveData or value binds as
            // span count 0.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpanCountGetValue);
        }
        // Listeners and focusability are set only on the init pass, since none of them depends on
        // the model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryButton.setOnClickListener(primaryListener);
            ViewBindingAdapter.setFocusable(this.statusText, true);
            this.secondaryButton.setOnClickListener(secondaryListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a span count value of 3 calls setVisibilityState(progressContainer, 1, 3);
            // with no model the last argument is 0.
            LayoutBindingAdapter.setVisibilityState(this.progressContainer, 1, androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCount);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.spanCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
