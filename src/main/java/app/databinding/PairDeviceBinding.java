/*
 * Binds a pairing screen with three buttons and a ViewFlipper to its view model. Two LiveData
 * values from the view model are observed: a button-state value that sets each button's
 * visibility, and a page-resources LiveData handed to the flipper. An emission from either sets
 * its own dirty bit, so the next pass refreshes only the views that depend on it. Clicks go
 * through ClickHandler instances with source ids 1 to 3, and onClick maps each id to a view model
 * call, reading the model at click time. Dirty flags are guarded by the object's monitor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.gaea.R;

public class PairDeviceBinding extends PairDeviceBaseBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The LinearLayout with id buttons has no expressions and is found by id into slot 5.
        // Slots 1 to 4 hold the tagged buttons and flipper, and slot 0 the root.
        sViewsWithIds.put(R.id.buttons, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.view.View.OnClickListener clickListener3;
    @NonNull
    private final android.view.View.OnClickListener clickListener1;
    @NonNull
    private final android.view.View.OnClickListener clickListener2;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public PairDeviceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PairDeviceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observation slots used by updateLiveDataRegistration:
        // slot 0 for wizardResources and slot 1 for navigationState.
        super(bindingComponent, root, 2
            ,(android.widget.LinearLayout) bindings[5]
            ,(android.widget.Button) bindings[1]
            ,(android.widget.Button) bindings[3]
            ,(android.widget.Button) bindings[2]
            ,(android.widget.ViewFlipper) bindings[4]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener3 = new callback.ClickHandler(this, 3);
        this.clickListener1 = new callback.ClickHandler(this, 1);
        this.clickListener2 = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the initial bit and is part of both masks 0xd and 0xe. The first pass
            // therefore reads both LiveData values and also installs the click listeners.
            mDirtyFlags = 0x8L;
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
        if (54 == variableId) {
            setViewModel((com.zennotec.gaea.ui.pairing.PairDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennotec.gaea.ui.pairing.PairDeviceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model makes the next pass fetch both
            // LiveData objects again and move the observations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observed LiveData emits. The slot number given to
        // updateLiveDataRegistration picks the handler, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWizardResources((androidx.lifecycle.LiveData<com.zennotec.gaea.ui.wizard.WizardPageResources>) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationState((androidx.lifecycle.LiveData<app.wizard.PairingButtonState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNavigationState(androidx.lifecycle.LiveData<app.wizard.PairingButtonState> viewModelNavigationState, int fieldId) {
        // Only field id 0, the whole-value change, marks the navigation bit 0x2. Returning true
        // tells the library a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWizardResources(androidx.lifecycle.LiveData<com.zennotec.gaea.ui.wizard.WizardPageResources> viewModelWizardResources, int fieldId) {
        // Same rule for wizardResources, setting bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zennotec.gaea.ui.pairing.PairDeviceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model every click is ignored. Example: tapping secondButton delivers
        // source id 3, so cancelPending runs.
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    {
                        viewModel.cancelPending();
                    }
                    break;
                }
                case 1: {
                    {
                        viewModel.cancelPairing();
                    }
                    break;
                }
                case 2: {
                    {
                        viewModel.retry();
                    }
                    break;
                }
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
        // viewModel
        com.zennotec.gaea.ui.pairing.PairDeviceViewModel viewModel = this.viewModel;
        // viewModel.wizardResources.getValue()
        com.zennotec.gaea.ui.wizard.WizardPageResources wizardResources = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.wizardResources
        androidx.lifecycle.LiveData<com.zennotec.gaea.ui.wizard.WizardPageResources> viewModelWizardResources = null;
        // navigationState.retry
        boolean navigationStateRetry = false;
        // navigationState.next
        boolean navigationStateNext = false;
        // navigationState
        app.wizard.PairingButtonState navigationState1 = null;
        // viewModel.navigationState
        androidx.lifecycle.LiveData<app.wizard.PairingButtonState> viewModelNavigationState = null;
        // navigationState != null
        boolean navigationStateJavaLangObjectNull = false;
        // navigationState.cancel
        boolean navigationStateCancel = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Mask 0xd covers wizardResources, viewModel and the initial bit. Example: a
        // navigationState emission sets only 0x2, and 0x2 & 0xd is 0, so this block is skipped and
        // the flipper keeps its LiveData.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.wizardResources
                    viewModelWizardResources = viewModel.getWizardResources();
                }

            // This runs even when the view model is null. It moves the slot-0 observation to the
            // current LiveData, or drops it when there is none.
            updateLiveDataRegistration(0, viewModelWizardResources);


            if (viewModelWizardResources != null) {
                // read viewModel.wizardResources.getValue()
                wizardResources = viewModelWizardResources.getValue();
            }
        }
        // Mask 0xe covers navigationState, viewModel and the initial bit.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.navigationState
                    viewModelNavigationState = viewModel.getNavigationState();
                }

            updateLiveDataRegistration(1, viewModelNavigationState);


            if (viewModelNavigationState != null) {
                // read viewModel.navigationState.getValue()
                navigationState1 = viewModelNavigationState.getValue();
            }


            // If the model is null or the LiveData has no value yet, all three hide values stay
            // false.
            navigationStateJavaLangObjectNull = (navigationState1) != (null);
            if (navigationStateJavaLangObjectNull) {


                // read navigationState.retry
                navigationStateRetry = navigationState1.hideRetry();
                // read navigationState.next
                navigationStateNext = navigationState1.hideNext();
                // read navigationState.cancel
                navigationStateCancel = navigationState1.hideCancel();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each button's visibility follows one flag: firstButton follows hideCancel,
            // secondButton hideNext and thirdButton hideRetry.
            adapters.CheckedBindingAdapter.bindVisibility(this.firstButton, navigationStateCancel);
            adapters.CheckedBindingAdapter.bindVisibility(this.secondButton, navigationStateNext);
            adapters.CheckedBindingAdapter.bindVisibility(this.thirdButton, navigationStateRetry);
        }
        // Listeners are set only on the initial pass, bit 0x8. The handlers stay the same for the
        // binding's lifetime and read the view model on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(clickListener1);
            this.secondButton.setOnClickListener(clickListener3);
            this.thirdButton.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The flipper receives the LiveData object itself, not its current value, and receives
            // null when there is no view model.
            adapters.LiveDataBindingAdapter.setLiveData(this.flipper, viewModelWizardResources);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.wizardResources
        flag 1 (0x2L): viewModel.navigationState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
