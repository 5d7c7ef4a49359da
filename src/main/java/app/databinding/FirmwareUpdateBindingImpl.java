/*
 * Binds four buttons, a status text and a progress bar to an UpdateFirmwareViewModel. setViewModel
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * the bits, re-registers observers on the model's getUpdating LiveData (slot 0) and getState
 * LiveData (slot 1), and updates only the views whose bits are set. Button clicks go through
 * ClickHandler objects that carry callback ids, and onClick maps each id to a model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.firmware.FirmwareStatus;
import com.zennotec.gaea.ui.firmware.UpdateFirmwareViewModel;

import app.ui.adapters.CheckedBindingAdapter;
import app.binding.adapters.StatusBindingAdapters;
import callback.ClickHandler;
import app.ui.bindings.TextViewBindings;

public class FirmwareUpdateBindingImpl extends FirmwareUpdateBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Only these two views are found by id. The rest fill indexes 1 to 6; the constructor
        // reads them and clears their tags.
        sViewsWithIds.put(R.id.detailText, 7);
        sViewsWithIds.put(R.id.buttonLayout, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final View.OnClickListener firstClickListener;

    @NonNull
    private final View.OnClickListener fourthClickListener;

    @NonNull
    private final View.OnClickListener secondClickListener;

    @NonNull
    private final View.OnClickListener thirdClickListener;

    /**
     * Bits: 0x1 updating LiveData changed, 0x2 state LiveData changed, 0x4 view model set, 0x8
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FirmwareUpdateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FirmwareUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to field: 6 first button, 5 second, 2 third, 3 fourth, 8 button row, 1 status
        // text, 4 progress bar, 7 detail text. The 2 is the number of LiveData observer slots.
        super(bindingComponent, root, 2,
            (Button) bindings[6],
            (Button) bindings[5],
            (Button) bindings[2],
            (Button) bindings[3],
            (LinearLayout) bindings[8],
            (TextView) bindings[1],
            (ProgressBar) bindings[4],
            (TextView) bindings[7]
            );

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.statusText.setTag(null);
        this.progressBar.setTag(null);

        // Record our owner layout root.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        // Set the root view of this binding.
        setRootTag(root);

        // Set listeners if there are any.
        firstClickListener = new ClickHandler(this, 4);
        // Callback ids are: first button 4, fourth 2, second 3, third 1. onClick switches on these
        // ids, so a change here must be matched there.
        fourthClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 3);
        thirdClickListener = new ClickHandler(this, 1);

        // Mark this binding invalidated.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8 alone, and every mask in executeBindings includes it. A full pass therefore
            // rereads both LiveData values and attaches all four click listeners.
            mDirtyFlags = 8;
        }
        // Request rebinding this binding and all of its layout includes.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the updating LiveData and slot 1 is the state LiveData, matching the
                // ids passed to updateLiveDataRegistration.
                return onUpdatingChanged((MutableLiveData<Boolean>) object, fieldId);
            }

            case 1: {
                return onStatusChanged((LiveData<FirmwareStatus>) object, fieldId);
            }
        }

        return false;
    }

    private boolean onStatusChanged(LiveData<FirmwareStatus> status, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false and leaves the bits unchanged, as
     * onStatusChanged does for bit 0x2.
     */
    private boolean onUpdatingChanged(MutableLiveData<Boolean> isUpdating, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Called when one of the four buttons is clicked.
     */
    @Override
    public final void onClick(int callbackId, @Nullable View view) {
        UpdateFirmwareViewModel model;
        // Id 1 calls requestFirmwarePicker (third button), 2 calls startUpdate (fourth), 3 calls
        // resetAndRetry (second) and 4 calls requestDeviceUpdate (first). Each case reads
        // viewModel at click time and does nothing if it is null.
        switch (callbackId) {
            case 1: {
                model = viewModel;
                if (model != null) {
                    model.requestFirmwarePicker();
                }
                break;
            }

            case 2: {
                model = viewModel;
                if (model != null) {
                    model.startUpdate();
                }
                break;
            }

            case 3: {
                model = viewModel;
                if (model != null) {
                    model.resetAndRetry();
                }
                break;
            }

            case 4: {
                model = viewModel;
                if (model != null) {
                    model.requestDeviceUpdate();
                }
                break;
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        FirmwareStatus statusValue = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        UpdateFirmwareViewModel myViewModel = viewModel;
        LiveData<Boolean> updatingLiveData = null;

        boolean isUpdatingValue = false;
        String statusMessage = null;
        boolean enableFourthButton = false;
        boolean enableSecondButton = false;

        // 0xE (bits 0x8, 0x4, 0x2) drives the state-based views, and 0xD (bits 0x8, 0x4, 0x1)
        // drives the updating-based button. Example: the state LiveData emits and bit 0x2 is set.
        // 0x2 & 0xE is non-zero, so the state is reread; 0x2 & 0xD is 0, so the fourth button
        // keeps its last state.
        if ((dirtyFlags & 0xFL) != 0) {
            if ((dirtyFlags & 0xEL) != 0) {
                LiveData<FirmwareStatus> statusLiveData = null;
                if (myViewModel != null) {
                    statusLiveData = myViewModel.getState();
                }
                // Observe observable field.
                updateLiveDataRegistration(1, statusLiveData);
                if (statusLiveData != null) {
                    statusValue = statusLiveData.getValue();
                }

                // With no model, no LiveData or a null status, both button flags stay false and
                // the message stays null. These defaults are still bound below.
                if (statusValue != null) {
                    enableFourthButton = statusValue.getFirstButtonState();
                    enableSecondButton = statusValue.getSecondButtonState();
                    statusMessage = statusValue.getMessage();
                }
            }

            if ((dirtyFlags & 0xDL) != 0) {
                if (myViewModel != null) {
                    updatingLiveData = myViewModel.getUpdating();
                } else {
                    updatingLiveData = null;
                }
                // Observe observable field.
                updateLiveDataRegistration(0, updatingLiveData);
                isUpdatingValue = safeUnbox(updatingLiveData != null ? updatingLiveData.getValue() : null);
            }
        }

        // Listeners are attached only on full invalidation. They hold callback ids rather than the
        // model, so setting a new model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.fourthButton.setOnClickListener(fourthClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }

        if ((dirtyFlags & 0xEL) != 0) {
            // Bind booleans to buttons.
            CheckedBindingAdapter.setButtonState(firstButton, enableFourthButton);
            CheckedBindingAdapter.setButtonState(secondButton, enableSecondButton);
            // Bind the status text and progress.
            TextViewBindings.setTextIfChanged(statusText, statusMessage);
            // statusValue is passed here even when it is null.
            StatusBindingAdapters.setStatus(progressBar, statusValue);
        }

        if ((dirtyFlags & 0xDL) != 0) {
            // Bind observables to data.
            CheckedBindingAdapter.setButtonState(fourthButton, isUpdatingValue);
        }

    }

    @Override
    public boolean setVariable(int variable, @Nullable Object obj) {
        boolean variableSet = true;
        // 54 matches the id passed to notifyPropertyChanged in setViewModel. Any other id returns
        // false.
        if (54 == variable) {
            this.setViewModel((UpdateFirmwareViewModel) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateFirmwareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

}
