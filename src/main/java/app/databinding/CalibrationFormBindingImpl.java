/*
 * Binds the views of CalibrationBinding5 to a CalibrationViewModel in both directions. The model's
 * nameLive text is pushed into valueInput, and typed text is written back into nameLive through
 * textChangedListener. spanCount drives the container's visibility state, and whether nameLive
 * holds non-blank text drives resetButton's state. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears them under the lock,
 * reads only the LiveData whose bits are set, and adds local bits to choose the trim path. Button
 * clicks reach onClick through ClickHandler ids.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.adapters.CheckedBindingAdapter;
import bindingadapters.LayoutBindingAdapter;
import app.ui.bindings.TextViewBindings;
import callback.ClickHandler;

import com.zennotec.gaea.BR;
import com.zennotec.gaea.R;

public class CalibrationFormBindingImpl extends CalibrationBinding5 implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 and 6 for the two guidelines follow the root at 0 and the tagged views at 1 to
        // 4, giving the array size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.titleGuideline, 5);
        sViewsWithIds.put(R.id.subtitleGuideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener resetListener;
    @Nullable
    private final android.view.View.OnClickListener saveListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nameLive.getValue()
            //         is viewModel.nameLive.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindings.getTextString(valueInput);
            // localize variables for thread safety
            // viewModel.nameLive.getValue()

            // viewModel.nameLive
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameLive != null
            boolean viewModelNameLiveJavaLangObjectNull = false;
            // viewModel
            com.zennotec.gaea.ui.calibration.CalibrationViewModel viewModel = model;



            // If the model or its nameLive is null, the typed text is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameLive = viewModel.getNameLive();

                viewModelNameLiveJavaLangObjectNull = (viewModelNameLive) != (null);
                if (viewModelNameLiveJavaLangObjectNull) {




                    // setValue notifies nameLive's observers, including this binding's slot 0, so
                    // flag 0x1 is raised and the next pass hands the value to setTextIfChanged.
                    viewModelNameLive.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    public CalibrationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalibrationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed slots 0 and 1, used by nameLive and spanCount.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.actionButton.setTag(null);
        this.valueInput.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        // listeners
        resetListener = new ClickHandler(this, 2);
        saveListener = new ClickHandler(this, 1);
        // Queues the first full bind with only the init bit 0x8 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside 0xf, 0xd and 0xe, so this one bit re-runs every read and every view
            // update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // 54 is this binding's id for the model variable; other ids return false.
        if (54 == variableId) {
            setModel((com.zennotec.gaea.ui.calibration.CalibrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zennotec.gaea.ui.calibration.CalibrationViewModel ViewModel) {
        // Setting the model raises 0x4, which sits in both 0xd and 0xe, so both LiveData are
        // re-read and re-registered against the new model.
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds nameLive, registered in executeBindings; its handler raises 0x1.
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 holds spanCount; its handler raises 0x2.
                return onChangeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameLive, int fieldId) {
        // Only a fieldId of BR._all sets the bit and returns true, so a rebind follows; other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpanCount, int fieldId) {
        // Flag 0x2 lies in 0xe only, so a spanCount change recomputes just the container state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
                com.zennotec.gaea.ui.calibration.CalibrationViewModel viewModel = model;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 belongs to saveListener on actionButton; with no model the click is
                    // ignored.
                    viewModel.emitRestartFlag();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zennotec.gaea.ui.calibration.CalibrationViewModel viewModel = model;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 belongs to resetListener on resetButton.
                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        // viewModel.nameLive.getValue()
        java.lang.String viewModelNameLiveGetValue = null;
        // viewModel.nameLive.getValue() != null
        boolean viewModelNameLiveGetValueJavaLangObjectNull = false;
        boolean appUiBindingAdaptersCheckedBindingAdapterSetCheckedResetButtonViewModelNameLiveTrim = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.zennotec.gaea.ui.calibration.CalibrationViewModel viewModel = model;
        // viewModel.nameLive.getValue().trim()
        java.lang.String viewModelNameLiveTrim = null;
        // viewModel.spanCount.getValue()
        java.lang.Integer viewModelSpanCountGetValue = null;
        // viewModel.spanCount
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSpanCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCount = 0;
        // viewModel.nameLive
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameLive = null;
        // viewModel.nameLive.getValue().trim().isEmpty()
        boolean viewModelNameLiveTrimIsEmpty = false;

        // 0xf matches any of the four stored bits; the model null check is done once here for both
        // reads below.
        if ((dirtyFlags & 0xfL) != 0) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xd is nameLive, model or init, so a change to spanCount alone skips this block and
            // leaves slot 0 registered as before.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.nameLive
                        viewModelNameLive = viewModel.getNameLive();
                    }
                    // Registering on every matching pass, even with null, moves slot 0 to the
                    // current model's nameLive, or off any LiveData when there is none.
                    updateLiveDataRegistration(0, viewModelNameLive);


                    if (viewModelNameLive != null) {
                        // read viewModel.nameLive.getValue()
                        viewModelNameLiveGetValue = viewModelNameLive.getValue();
                    }

                    // read viewModel.nameLive.getValue() != null
                    viewModelNameLiveGetValueJavaLangObjectNull = (viewModelNameLiveGetValue) != (null);


                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelNameLiveGetValueJavaLangObjectNull) {
                                // 0x10 is set only in the local copy and never reaches
                                // mDirtyFlags; it is raised for a non-null value, so the trim
                                // below never runs on null.
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
            // 0xe is spanCount, model or init.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.spanCount
                        viewModelSpanCount = viewModel.getSpanCount();
                    }
                    updateLiveDataRegistration(1, viewModelSpanCount);


                    if (viewModelSpanCount != null) {
                        // read viewModel.spanCount.getValue()
                        viewModelSpanCountGetValue = viewModelSpanCount.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spanCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpanCountGetValue);
            }
        }

        // Example: a value of "  ab " trims to "ab", so isEmpty is false.
        if ((dirtyFlags & 0x10L) != 0) {


                if (viewModelNameLiveGetValue != null) {
                    // read viewModel.nameLive.getValue().trim()
                    viewModelNameLiveTrim = viewModelNameLiveGetValue.trim();
                }


                if (viewModelNameLiveTrim != null) {
                    // read viewModel.nameLive.getValue().trim().isEmpty()
                    viewModelNameLiveTrimIsEmpty = viewModelNameLiveTrim.isEmpty();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.nameLive.getValue() != null ? viewModel.nameLive.getValue().trim().isEmpty() : true
                    appUiBindingAdaptersCheckedBindingAdapterSetCheckedResetButtonViewModelNameLiveTrim = ((viewModelNameLiveGetValueJavaLangObjectNull) ? (viewModelNameLiveTrimIsEmpty) : (true));
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and the text watcher are attached only on the init pass, since none of
            // them depends on the model.
            this.actionButton.setOnClickListener(saveListener);
            // Hooks textChangedListener so that edits in valueInput flow back into nameLive.
            TextViewBindings.setTextWatcher(this.valueInput, null, null, null, textChangedListener);
            this.resetButton.setOnClickListener(resetListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindings.setTextIfChanged(this.valueInput, viewModelNameLiveGetValue);
            // The negation passes true only when nameLive holds non-blank text; for example "ab"
            // gives true, while null or "  " gives false.
            CheckedBindingAdapter.setButtonState(this.resetButton, !appUiBindingAdaptersCheckedBindingAdapterSetCheckedResetButtonViewModelNameLiveTrim);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a spanCount value of 2 passes (container, 4, 2); with no model the last
            // argument is 0.
            LayoutBindingAdapter.setVisibilityState(this.container, 4, androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCount);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.nameLive
        flag 1 (0x2L): viewModel.spanCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.nameLive.getValue() != null
        flag 5 (0x20L): viewModel.nameLive.getValue() == null
    flag mapping end*/
}
