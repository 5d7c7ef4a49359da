/*
 * Binds the configuration screen to a ConfigurationViewModelApi presenter. Six presenter LiveData
 * values feed the title, the media button, the secondary button's checked state and the header
 * texts of two included range-view bindings. Nine click listeners forward taps to presenter
 * methods. Changes only set bits in dirtyFlags and request a rebind. executeBindings consumes
 * those bits, rereads and re-registers only the LiveData whose bits are set, updates the matching
 * views, and then runs both child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.CheckedBindingAdapter;
import adapters.ModelBindingAdapter;
import app.ui.bindings.TextViewBindings;
import callback.ClickHandler;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.CurrentMediaButton;
import app.ui.configuration.ConfigurationViewModelApi;
import app.ui.configuration.PageTexts;
import units.ModelIdentity;

public class ConfigurationBinding extends ScreenBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The two included range views sit inside the view in slot 1 and fill slots 6 and 7, both
        // from the same layout. The size 15 matches the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1, new String[]{"configuration_range_view", "configuration_range_view"}, new int[]{6, 7}, new int[]{R.layout.configuration_range_view, R.layout.configuration_range_view});
        // Slots 8 to 14 are found by layout id. Slots 0 to 5 are located through their binding
        // tags instead and untagged in the constructor, except slot 0, which setRootTag retags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.options_content, 8);
        viewsWithIds.put(R.id.options, 9);
        viewsWithIds.put(R.id.middle_guide, 10);
        viewsWithIds.put(R.id.menu_message_container, 11);
        viewsWithIds.put(R.id.message, 12);
        viewsWithIds.put(R.id.menu_button, 13);
        viewsWithIds.put(R.id.menu_container, 14);
    }

    @NonNull



    private final ConstraintLayout rootLayout2;

    @NonNull

    private final View.OnClickListener clickListener9;

    @NonNull

    private final View.OnClickListener clickListener7;

    @NonNull

    private final View.OnClickListener clickListener5;

    @NonNull

    private final View.OnClickListener clickListener3;

    @NonNull

    private final View.OnClickListener clickListener1;

    @NonNull

    private final View.OnClickListener clickListener2;

    @NonNull

    private final View.OnClickListener clickListener8;

    @NonNull

    private final View.OnClickListener clickListener6;

    @NonNull

    private final View.OnClickListener clickListener4;


    /**
     * Bits 0x1, 0x2, 0x4, 0x10, 0x20 and 0x80 mark the LiveData in local slots 0, 1, 2, 4, 5 and
     * 7. Bits 0x8 and 0x40 mark the range bindings in slots 3 and 6. Bit 0x100 marks a new
     * presenter and 0x200 a full rebind. The start value of -1 marks everything until
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;


    public ConfigurationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                includes, viewsWithIds));
    }


    private ConfigurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 8 is the number of local field slots, numbered 0 to 7 as dispatched by
        // onFieldChange. The left and right range bindings come from slots 6 and 7.
        super(bindingComponent, root, 8
                , (ConfigurationRangeViewBinding) bindings[6], (ScrollView) bindings[9]
                , (TextView) bindings[2], (FragmentContainerView) bindings[8]
                , (Button) bindings[3], (Guideline) bindings[10]
                , (ImageButton) bindings[13], (TextView) bindings[12]
                , (CurrentMediaButton) bindings[4], (View) bindings[11]
                , (ConfigurationRangeViewBinding) bindings[7], (ConstraintLayout) bindings[0]
                , (Button) bindings[5], (FrameLayout) bindings[14]
        );
        // setContainedBinding ties each included binding to this one, so a rebind the child
        // requests is scheduled through this binding.
        this.setContainedBinding(this.leftButtonView);
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.mediaButton.setTag(null);
        this.setContainedBinding(this.rightButtonView);
        this.divider.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);

        // Each ClickHandler carries the sourceId that onClick switches on. Which view receives
        // which listener is decided in executeBindings under the full-rebind bit.
        this.clickListener9 = new ClickHandler(this, 9);


        this.clickListener7 = new ClickHandler(this, 7);


        this.clickListener5 = new ClickHandler(this, 5);


        this.clickListener3 = new ClickHandler(this, 3);


        this.clickListener1 = new ClickHandler(this, 1);


        this.clickListener2 = new ClickHandler(this, 2);


        this.clickListener8 = new ClickHandler(this, 8);


        this.clickListener6 = new ClickHandler(this, 6);


        this.clickListener4 = new ClickHandler(this, 4);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x200 alone is enough because every mask in executeBindings includes it. Both
                // children are invalidated as well, so their views refresh when executeBindingsOn
                // runs them.
                dirtyFlags = 0x200L;
        }
        leftButtonView.invalidateAll();
        rightButtonView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because this binding's executeBindings is what runs
        // them.
        if (leftButtonView.hasPendingBindings()) {
            return true;
        }
        if (rightButtonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n. For example, slot 5 (sendResult) sets 0x20, and slot 7
        // (currentState) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((LiveData) object, fieldId);
            case 1 :
                return onChangeLiveData1((LiveData) object, fieldId);
            case 2 :
                return onChangeLiveData2((LiveData) object, fieldId);
            case 3 :
                return onChangeRange3((ConfigurationRangeViewBinding) object, fieldId);
            case 4 :
                return onChangeLiveData4((LiveData) object, fieldId);
            case 5 :
                return onChangeLiveData5((LiveData) object, fieldId);
            case 6 :
                return onChangeRange6((ConfigurationRangeViewBinding) object, fieldId);
            case 7 :
                return onChangeLiveData7((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRange3(ConfigurationRangeViewBinding range3, int fieldId) {
        // Bit 0x8 appears in no mask of executeBindings, so a change reported here only triggers a
        // pass, and in that pass the child bindings are re-executed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRange6(ConfigurationRangeViewBinding range6, int fieldId) {
        // Same as for slot 3: bit 0x40 drives no expression of its own and only leads to a pass
        // that re-executes the children.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData5(LiveData liveData5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData1(LiveData liveData1, int fieldId) {
        // Like every handler here, only fieldId 0 sets the bit; other ids return false and request
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData4(LiveData liveData4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData2(LiveData liveData2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData7(LiveData liveData7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData0(LiveData liveData0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        leftButtonView.setLifecycleOwner(lifecycleOwner);
        rightButtonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted and routed to setPresenter; other ids return false.
        if (54 == variableId) {
            setPresenter((ConfigurationViewModelApi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ConfigurationViewModelApi Presenter) {
        // Bit 0x100 is in every LiveData block mask, so the next pass rereads all six LiveData
        // from the new presenter and moves every registration. A null presenter unregisters all
        // six and binds nulls, false, and the fallback media text.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive mid-pass set new bits
        // for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfigurationViewModelApi presenter = null;
        PageTexts presenterErrorsGetValue = null;
        boolean presenterObserveSendResultGetValue = false;
        java.lang.String presenterPagesString = null;
        boolean presenterPagesJavaLangObjectNull = false;
        ModelIdentity presenterConfigurationStateGetValue = null;
        java.lang.String presenterSendResultString = null;
        PageTexts presenterCurrentStateGetValue = null;
        LiveData<PageTexts> presenterErrors = null;
        LiveData<java.lang.Boolean> presenterObserveSendResult = null;
        LiveData<java.lang.String> presenterPages = null;
        LiveData<ModelIdentity> presenterConfigurationState = null;
        LiveData<java.lang.String> presenterSendResult = null;
        LiveData<PageTexts> presenterCurrentState = null;

        presenter = this.presenter;

        // 0x3b7 is the union of the six LiveData bits with 0x100 and 0x200, and each inner block
        // tests 0x300 plus its own bit. Example: only currentState changes, so dirtyFlags is 0x80;
        // just the 0x380 block rereads it, and only rightButtonView's header is set below.
        if ((dirtyFlags & 0x3b7L) != 0) {



                if ((dirtyFlags & 0x301L) != 0) {


                    if (presenter != null) {
                        // read presenter.errors
                        presenterErrors = presenter.getErrors();
                    }
                    // Registration runs even when presenter or its LiveData is null, which
                    // detaches the old observer from slot 0.
                    updateLiveDataRegistration(0, presenterErrors);


                    if (presenterErrors != null) {
                        // read presenter.errors.getValue()
                        presenterErrorsGetValue = presenterErrors.getValue();
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {


                    if (presenter != null) {
                        // read presenter.observeSendResult()
                        presenterObserveSendResult = presenter.observeSendResult();
                    }
                    updateLiveDataRegistration(1, presenterObserveSendResult);


                    // A null LiveData or a null value unboxes to false, which leaves
                    // secondaryButton unchecked.
                    presenterObserveSendResultGetValue = ViewDataBinding.safeUnbox(presenterObserveSendResult != null ? presenterObserveSendResult.getValue() : null);
                }
                if ((dirtyFlags & 0x304L) != 0) {


                    if (presenter != null) {
                        // read presenter.pages
                        presenterPages = presenter.getPages();
                    }
                    updateLiveDataRegistration(2, presenterPages);


                    if (presenterPages != null) {
                        // read presenter.pages.getValue()
                        presenterPagesString = presenterPages.getValue();
                    }


                    // read presenter.pages.getValue() == null
                    presenterPagesJavaLangObjectNull = (presenterPagesString) == (null);
                    if((dirtyFlags & 0x304L) != 0) {
                        if(presenterPagesJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {


                    if (presenter != null) {
                        // read presenter.configurationState
                        presenterConfigurationState = presenter.getConfigurationState();
                    }
                    updateLiveDataRegistration(4, presenterConfigurationState);


                    if (presenterConfigurationState != null) {
                        // read presenter.configurationState.getValue()
                        presenterConfigurationStateGetValue = presenterConfigurationState.getValue();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {


                    if (presenter != null) {
                        // read presenter.sendResult
                        presenterSendResult = presenter.getSendResult();
                    }
                    updateLiveDataRegistration(5, presenterSendResult);


                    if (presenterSendResult != null) {
                        // read presenter.sendResult.getValue()
                        presenterSendResultString = presenterSendResult.getValue();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {


                    if (presenter != null) {
                        // read presenter.currentState
                        presenterCurrentState = presenter.getCurrentState();
                    }
                    updateLiveDataRegistration(7, presenterCurrentState);


                    if (presenterCurrentState != null) {
                        // read presenter.currentState.getValue()
                        presenterCurrentStateGetValue = presenterCurrentState.getValue();
                    }
                }
        }
        // This step runs after the LiveData blocks, so presenterPagesString holds either the value
        // read or the resource text before the media button gets it. A null presenter also lands
        // here, because pages then stays null.
        if ((dirtyFlags & 0x304L) != 0) {
            // without pages the media button falls back to a fixed text
            if (presenterPagesJavaLangObjectNull) {
                presenterPagesString = this.mediaButton.getResources().getString(2132017525);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

                    this.leftButtonView.setHeaderText(presenterErrorsGetValue);
        }
        // Listeners and the two label pairs are bound only on a full rebind. The labels come from
        // fixed resources, and the listeners look up the presenter at click time, so a new
        // presenter does not need them rebound.
        if ((dirtyFlags & 0x200L) != 0) {

                    this.leftButtonView.setPrimaryClickListener(clickListener3);
                    this.leftButtonView.setSecondaryClickListener(clickListener4);
                    this.leftButtonView.setTertiaryClickListener(clickListener5);
                    this.leftButtonView.setPrimaryLabel(getRoot().getResources().getString(2132017322));
                    this.leftButtonView.setSecondaryLabel(getRoot().getResources().getString(2132017321));
                    this.primaryButton.setOnClickListener(clickListener1);
                    this.mediaButton.setOnClickListener(clickListener2);
                    this.rightButtonView.setPrimaryClickListener(clickListener6);
                    this.rightButtonView.setSecondaryClickListener(clickListener7);
                    this.rightButtonView.setTertiaryClickListener(clickListener8);
                    this.rightButtonView.setPrimaryLabel(getRoot().getResources().getString(2132017327));
                    this.rightButtonView.setSecondaryLabel(getRoot().getResources().getString(2132017326));
                    this.secondaryButton.setOnClickListener(clickListener9);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                    TextViewBindings.setText(this.titleText, presenterSendResultString);
        }
        // The model is applied to mediaButton before its text in the same pass; both steps are
        // independent and each runs only for its own bit or 0x300.
        if ((dirtyFlags & 0x310L) != 0) {

                    ModelBindingAdapter.setModel(this.mediaButton, presenterConfigurationStateGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                    TextViewBindings.setText(this.mediaButton, presenterPagesString);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                    this.rightButtonView.setHeaderText(presenterCurrentStateGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                    CheckedBindingAdapter.setChecked(this.secondaryButton, presenterObserveSendResultGetValue);
        }
        // The children run last, after this pass has pushed header texts, listeners and labels
        // into them, so their own pass uses the values just set.
        executeBindingsOn(leftButtonView);
        executeBindingsOn(rightButtonView);
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {

        // Each case reads the presenter at click time and does nothing if none is set. Sources 1
        // and 2 are primaryButton and mediaButton. Sources 3 to 5 are the left range view's
        // primary, secondary and tertiary clicks, 6 to 8 the right one's, and 9 is
        // secondaryButton.
        switch(sourceId) {
            case 1: {
                // presenter
                ConfigurationViewModelApi presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.hideInfoDialog();
                }
                break;
            }
            case 2: {
                // presenter
                ConfigurationViewModelApi presenter1 = presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter1) != (null);
                if (presenterJavaLangObjectNull1) {



                    presenter1.showErrorDialog();
                }
                break;
            }
            // The left range view's primary button opens the info dialog, and its secondary button
            // (source 4) hides the dialogs.
            case 3: {
                // presenter
                ConfigurationViewModelApi presenter2 = presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;



                presenterJavaLangObjectNull2 = (presenter2) != (null);
                if (presenterJavaLangObjectNull2) {



                    presenter2.showInfoDialog();
                }
                break;
            }
            case 4: {
                // presenter
                ConfigurationViewModelApi presenter3 = presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;



                presenterJavaLangObjectNull3 = (presenter3) != (null);
                if (presenterJavaLangObjectNull3) {



                    presenter3.hideDialogs();
                }
                break;
            }
            case 5: {
                // presenter
                ConfigurationViewModelApi presenter4 = presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull4 = false;



                presenterJavaLangObjectNull4 = (presenter4) != (null);
                if (presenterJavaLangObjectNull4) {



                    presenter4.showPagesForNewDevice();
                }
                break;
            }
            // The right range view's primary button starts sending, and the retry and cancel
            // dialogs come from its secondary and tertiary buttons.
            case 6: {
                // presenter
                ConfigurationViewModelApi presenter5 = presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull5 = false;



                presenterJavaLangObjectNull5 = (presenter5) != (null);
                if (presenterJavaLangObjectNull5) {



                    presenter5.startSending();
                }
                break;
            }
            case 7: {
                // presenter
                ConfigurationViewModelApi presenter6 = presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull6 = false;



                presenterJavaLangObjectNull6 = (presenter6) != (null);
                if (presenterJavaLangObjectNull6) {



                    presenter6.showRetryDialog();
                }
                break;
            }
            case 8: {
                // presenter
                ConfigurationViewModelApi presenter7 = presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull7 = false;



                presenterJavaLangObjectNull7 = (presenter7) != (null);
                if (presenterJavaLangObjectNull7) {



                    presenter7.showCancelSending();
                }
                break;
            }
            // secondaryButton, whose checked state follows observeSendResult, confirms sending
            // when tapped.
            case 9: {
                // presenter
                ConfigurationViewModelApi presenter8 = presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull8 = false;



                presenterJavaLangObjectNull8 = (presenter8) != (null);
                if (presenterJavaLangObjectNull8) {



                    presenter8.confirmSending();
                }
                break;
            }
        }
    }

}
