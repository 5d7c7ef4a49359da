/*
 * Binds a three-field sign-up form to an AuthenticationViewModel. Seven LiveData values from the
 * view model fill three text inputs, three error layouts and a progress bar. Three text watchers
 * write edits back, and the submit button calls signUp. Pending work is kept in the dirtyFlags bit
 * set: each observed LiveData has its own bit, setting the view model sets 0x80 and invalidateAll
 * sets 0x100. executeBindings takes and clears those bits under the lock, re-reads only the
 * LiveData whose masks match, then pushes the values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.CheckedBindingAdapter;
import adapters.ErrorBindingAdapters;
import app.ui.bindings.TextViewBindings;
import callback.ClickHandler;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class AuthenticationBinding2 extends AuthenticationBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. The three entries take
     * slots 9 to 11, which the constructor passes on as the plain View (9) and the two TextViews
     * (10, 11).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362128, 9);
        sViewsWithIds.put(2131362103, 10);
        sViewsWithIds.put(2131362104, 11);
    }

    /**
     * Created once in the constructor with source id 1. It is set on the submit button only during
     * a full rebind (bit 0x100), and its clicks end in onClick below.
     */
    private final View.OnClickListener clickListener;

    /**
     * Two-way path for firstInput: on each text change it copies the field's text into the view
     * model's getConfirmPassword LiveData. That is the same LiveData executeBindings shows in
     * firstInput, so field and LiveData stay one pair. Nothing is written when the view model or
     * the LiveData is null.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindings.getTextString(firstInput);
            // Read once into a local so that a concurrent setViewModel cannot swap it between the
            // null check and the use.
            AuthenticationViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> vmData =
                        vm.getConfirmPassword();
                if (vmData != null) {
                    vmData.setValue(value);
                }
            }
        }
    };
    /**
     * Pairs secondInput with getEmail, the LiveData that executeBindings shows in secondInput. A
     * null view model or LiveData drops the edit.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindings.getTextString(secondInput);
            AuthenticationViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> vmData =
                        vm.getEmail();
                if (vmData != null) {
                    vmData.setValue(value);
                }
            }
        }
    };
    /**
     * Pairs thirdInput with getPassword, the LiveData that executeBindings shows in thirdInput,
     * with the same null handling.
     */
    private InverseBindingListener confirmWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindings.getTextString(thirdInput);
            AuthenticationViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> vmData =
                        vm.getPassword();
                if (vmData != null) {
                    vmData.setValue(value);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x40 are LiveData slots 0 to 6, 0x80 means a new view model and 0x100 a full
     * rebind. It starts at -1 (every bit set), and the constructor's invalidateAll narrows it to
     * 0x100. It is always read and written under synchronized (this).
     */
    private long dirtyFlags = -1L;

    public AuthenticationBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the inflated tree into a 12-slot array, indices 0 to 11, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AuthenticationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one for each LiveData slot 0 to 6 used by
        // updateLiveDataRegistration. The casts fix which array index becomes which view.
        super(bindingComponent, root, 7,
                (EditText) bindings[7],
                (EditText) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (View) bindings[9],
                (ConstraintLayout) bindings[0],
                (EditText) bindings[5],
                (ProgressBar) bindings[1],
                (Button) bindings[8],
                (TextInputLayout) bindings[2],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[6]
        );
        // Clears the tags on the bound views once mapping is done; the root gets its own tag from
        // setRootTag.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.container.setTag(null);
        this.thirdInput.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1. The check takes the same lock
        // the setters use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 0x100 alone matches every mask in
            // executeBindings, so the next pass re-reads all seven LiveData. It also re-attaches
            // the watchers and the click listener, which no other bit does.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the slot a LiveData was registered under in executeBindings: 0 loading, 1
        // confirm password, 2 confirm password error, 3 email, 4 password error, 5 email error, 6
        // password. Each handler sets that slot's bit, from 0x1 to 0x40. The result tells the
        // caller whether a rebind is needed, and an unknown slot gives false.
        switch (localFieldId) {
            case 0:
                return onChangeEmailError((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeEmailField((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangePasswordField((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeConfirmField((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeTermsState((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeSubmitState((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmailError(MutableLiveData<String> ViewModelEmailError, int localFieldId) {
        // Only a fieldId of 0 marks the slot dirty; any other id is ignored and returns false. The
        // six handlers below repeat this pattern, each with its own bit.
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    // Slot 0 holds getLoading, so bit 0x1 is what refreshes the progress bar
                    // through mask 0x181.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmailField(MutableLiveData<String> ViewModelEmailField, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePasswordField(MutableLiveData<String> ViewModelPasswordField, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeConfirmField(MutableLiveData<String> ViewModelConfirmField, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTermsState(MutableLiveData<String> ViewModelTermsState, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingState(MutableLiveData<Boolean> ViewModelLoadingState, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubmitState(MutableLiveData<String> ViewModelSubmitState, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AuthenticationViewModel ViewModel) {
        // Stores the instance before marking 0x80. Every re-read mask in executeBindings includes
        // 0x80, so all seven LiveData are fetched again from the new model. The watchers and
        // onClick read this field when the event fires, so they follow the new model without being
        // re-attached.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // 54 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 54 leaves the binding unchanged and reports false.
        if (54 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthenticationViewModel viewModel = this.viewModel;
        boolean loadingStateInverted = false;
        String confirmPasswordValue = null;
        String confirmPasswordErrorValue = null;
        String emailValue = null;
        String passwordErrorValue = null;
        String emailErrorValue = null;
        String passwordValue = null;

        // 0x1ff covers all nine bits. Each inner mask joins one LiveData bit with 0x80 and 0x100;
        // for example, 0x181 = 0x100 | 0x80 | 0x1 for slot 0.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // Stays null without a view model. In that case, as when getValue returns null,
                // the unboxed flag is false and the inverted value passed on is true. A loading
                // value of true passes false.
                LiveData<Boolean> viewModelLoadingState = null;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoading();
                }
                // Points slot 0 at the current LiveData, or at null when there is no view model,
                // so later changes come back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelLoadingState);
                // the loading flag is passed on inverted
                loadingStateInverted = safeUnbox(!safeUnbox(
                        viewModelLoadingState != null ? viewModelLoadingState.getValue() : null));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                // Slot 1. A null LiveData leaves confirmPasswordValue null, and that null is still
                // pushed to firstInput below.
                updateLiveDataRegistration(1, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    confirmPasswordValue = viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> viewModelConfirmPasswordError = null;
                if (viewModel != null) {
                    viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                }
                updateLiveDataRegistration(2, viewModelConfirmPasswordError);
                if (viewModelConfirmPasswordError != null) {
                    confirmPasswordErrorValue = viewModelConfirmPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(3, viewModelEmail);
                if (viewModelEmail != null) {
                    emailValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> viewModelPasswordError = null;
                if (viewModel != null) {
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                updateLiveDataRegistration(4, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    passwordErrorValue = viewModelPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelEmailError = null;
                if (viewModel != null) {
                    viewModelEmailError = viewModel.getEmailError();
                }
                updateLiveDataRegistration(5, viewModelEmailError);
                if (viewModelEmailError != null) {
                    emailErrorValue = viewModelEmailError.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(6, viewModelPassword);
                if (viewModelPassword != null) {
                    passwordValue = viewModelPassword.getValue();
                }
            }
        }
        // Each view update uses the same mask as its read above, so a view is set only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindings.setTextIfChanged(this.firstInput, confirmPasswordValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a full rebind and attaches the three watchers and the click listener.
            // None of them depend on which view model instance is set.
            TextViewBindings.setTextWatcher(this.firstInput, null, null, null, emailWatcher);
            TextViewBindings.setTextWatcher(this.secondInput, null, null, null, passwordWatcher);
            TextViewBindings.setTextWatcher(this.thirdInput, null, null, null, confirmWatcher);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindings.setTextIfChanged(this.secondInput, emailValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindings.setTextIfChanged(this.thirdInput, passwordValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Receives the inverted loading flag computed above.
            CheckedBindingAdapter.bindVisibility(this.progressBar, loadingStateInverted);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // firstLayout shows getEmailError, secondLayout shows getPasswordError and thirdLayout
            // shows getConfirmPasswordError.
            ErrorBindingAdapters.setError(this.firstLayout, emailErrorValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ErrorBindingAdapters.setError(this.secondLayout, passwordErrorValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ErrorBindingAdapters.setError(this.thirdLayout, confirmPasswordErrorValue);
        }
    }

    /**
     * sourceId is not checked; the only ClickHandler here uses id 1. A click with no view model
     * set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AuthenticationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if (viewModelJavaLangObjectNull) {
            viewModel.signUp();
        }
    }
}
