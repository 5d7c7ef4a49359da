/*
 * Keeps the login form in step with an AuthenticationViewModel. executeBindings reads the view
 * model's loading, email and email-error LiveData and pushes them to the progress bar, the email
 * field and its TextInputLayout. Edits to the field are written back to the email LiveData, and
 * login-button clicks call the view model. Pending work is held as bits in mDirtyFlags, which
 * setViewModel, invalidateAll and onFieldChange set, and one executeBindings pass consumes them
 * together. The constructor ends with invalidateAll, so the first pass binds every value and
 * installs both listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.CheckedBindingAdapter;
import adapters.ErrorBindingAdapters;
import app.ui.bindings.TextViewBindings;
import callback.ClickHandler;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class AuthenticationBindingImpl extends AuthenticationBinding3  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentScroll, 5);
    }
    
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextInputLayout inputLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Bit 0x10 marks a full rebind. Every mask tested in executeBindings includes it, so the next
     * pass refreshes all three values and installs the text watcher and click listener again.
     * Assigning instead of OR-ing drops any other pending bits, which that full pass covers
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 54 is recognised and routed to setViewModel. Any other id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model makes the next
            // pass fetch and register all three LiveData sources again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Maps observation slots to dirty bits: slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4. The
     * slots are the ones executeBindings registers, so slot 0 holds getLoading(), slot 1 holds
     * getEmail() and slot 2 holds getEmailError(), whatever the helper names say. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmailText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelErrorText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelLoginEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fields
    // Writes the edited text back into the view model's email text
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the field's text changes. The write is skipped while no view model is set
            // or while getEmail() returns null, so edits made before setViewModel are not stored.
            String value = TextViewBindings.getTextString(AuthenticationBindingImpl.this.inputText);
            AuthenticationViewModel mviewModel = mViewModel;
            if (mviewModel != null) {
                MutableLiveData<String> mviewModelEmailText = mviewModel.getEmail();
                if (mviewModelEmailText != null) {
                    mviewModelEmailText.setValue(value);
                }
            }
        }
    };
    // methods
    private boolean onChangeModelEmailText(MutableLiveData<String> ModelEmailText, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the slot dirty. Other
        // ids return false, so no rebind follows.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelErrorText(MutableLiveData<String> ModelErrorText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelLoginEnabled(MutableLiveData<Boolean> ModelLoginEnabled, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    public AuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (EditText) bindings[3]
            , (ScrollView) bindings[5]
            , (ProgressBar) bindings[1]
            , (Button) bindings[4]
            );
        this.inputText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[2];
        this.inputLayout.setTag(null);
        this.progressBar.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickListener = new ClickHandler(this, 1);
        // Called last so the first pass sees the listener field already assigned. It sets 0x10,
        // which replaces the initial -1 with the single full-rebind bit.
        invalidateAll();
    }
    // Listener Stub Implementations
    private final View.OnClickListener mClickListener;
    /**
     * Only the login button is given mClickListener, and sourceId is not checked, so every click
     * calls resetPassword on the current view model. With no view model set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize Variables
        AuthenticationViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.resetPassword();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands during the pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field declarations
        String modelEmail = null;
        String modelError = null;
        AuthenticationViewModel viewModel = mViewModel;

        // Computed values
        LiveData<Boolean> modelLoginEnabled = null;
        boolean modelLoginEnabledArgModelLoginEnabledValueIsFalse = false;
        LiveData<String> modelEmailText = null;
        // Example: after setViewModel alone the flags are 0x8, which matches 0x1f and each inner
        // mask 0x19, 0x1a and 0x1c, so all three sources are read again. A lone email change (0x2)
        // matches only 0x1a.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                modelLoginEnabled = viewModel != null ? viewModel.getLoading() : null;
                // Moves observation slot 0 onto the current loading LiveData, or clears it when
                // the view model is null, so later loading changes reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, modelLoginEnabled);
                // safeUnbox turns a null value into false. With no view model or no loading value,
                // the progress bar is therefore bound with true, and a loading value of true gives
                // false.
                modelLoginEnabledArgModelLoginEnabledValueIsFalse = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(modelLoginEnabled != null ? modelLoginEnabled.getValue() : null));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                modelEmailText = viewModel != null ? viewModel.getEmail() : null;
                updateLiveDataRegistration(1, modelEmailText);
                if (modelEmailText != null) {
                    modelEmail = modelEmailText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> modelErrorText = viewModel != null ? viewModel.getEmailError() : null;
                updateLiveDataRegistration(2, modelErrorText);
                if (modelErrorText != null) {
                    modelError = modelErrorText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindings.setTextIfChanged(this.inputText, modelEmail);
        }
        // Listener Stubs
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on the 0x10 full pass, so they are installed once per
            // invalidateAll and not on every value change. In that same pass, the email text above
            // is set before setTextWatcher is called.
            TextViewBindings.setTextWatcher(this.inputText, null, null, null, mTextWatcher);
            this.loginButton.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ErrorBindingAdapters.setError(this.inputLayout, modelError);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CheckedBindingAdapter.bindVisibility(this.progressBar, modelLoginEnabledArgModelLoginEnabledValueIsFalse);
        }
    }
}
