/*
 * Binds a device status row to a DeviceStatusViewModel. Five LiveData sources fill a formatted
 * text, an icon's visibility and level, a count on the root layout and a progress bar's
 * visibility, and a click on the root calls onStatusClicked. Each LiveData has a registration slot
 * whose handler sets one dirty bit: slot 0 sets 1, slot 1 sets 2, slot 2 sets 4, slot 3 sets 8 and
 * slot 4 sets 16. The view model setter sets bit 32 and invalidateAll sets bit 64. executeBindings
 * groups these bits into per-view masks, so a change to one source touches only the views built
 * from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.CheckedBindingAdapter;
import adapters.CountBindingAdapter;
import adapters.TextFormatBindingAdapter;

import callback.ClickHandler;

import com.zennotec.gaea.ui.status.DeviceStatusViewModel;

public class DeviceStatusItemBinding extends StatusItemBaseBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    /**
     * This is the only click listener; it has source id 1 and is attached to the root layout.
     */
    private final View.OnClickListener mCallback1;

    public DeviceStatusItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeModelNameLiveData(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Serves slot 3, the getStatusCodes LiveData, and sets bit 8.
     */
    private boolean onChangeModelIconLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Serves slot 4, the getStatusValues LiveData, and sets bit 16.
     */
    private boolean onChangeModelErrorLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Serves slot 1, the getPulseCountUpdates LiveData, and sets bit 2.
     */
    private boolean onChangeModelSignalLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Serves slot 2, the getStatusUpdates LiveData, and sets bit 4.
     */
    private boolean onChangeModelBatteryLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeModelNameLiveData((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModelSignalLiveData((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeModelBatteryLiveData((LiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeModelIconLiveData((LiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeModelErrorLiveData((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 55 is accepted.
        if (55 != variableId) {
            return false;
        }
        setViewModel((DeviceStatusViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(DeviceStatusViewModel deviceStatusViewModel) {
        this.mViewModel = deviceStatusViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        DeviceStatusViewModel deviceStatusViewModel = this.mViewModel;
        if (deviceStatusViewModel != null) {
            deviceStatusViewModel.onStatusClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeviceStatusViewModel deviceStatusViewModel = this.mViewModel;
        String deviceName;
        Integer status;
        Integer pulseCount;
        boolean noStatusCode;
        int statusLevel;
        int progressVisibility;
        // Mask 127 covers bits 1 to 64. The per-view masks are 101 (bits 1, 4, 32 and 64) for the
        // name and status, 98 (bits 2, 32 and 64) for the pulse count, 104 (bits 8, 32 and 64) for
        // the status code and 112 (bits 16, 32 and 64) for the progress value.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 101) != 0) {
                LiveData<String> namesLiveData;
                LiveData<Integer> statusLiveData;
                if (deviceStatusViewModel != null) {
                    namesLiveData = deviceStatusViewModel.getDeviceNames();
                    statusLiveData = deviceStatusViewModel.getStatusUpdates();
                } else {
                    namesLiveData = null;
                    statusLiveData = null;
                }
                updateLiveDataRegistration(0, namesLiveData);
                // Name and status share one mask because both feed the same formatted text, so a
                // change in either one registers both slots again.
                updateLiveDataRegistration(2, statusLiveData);
                deviceName = namesLiveData != null ? namesLiveData.getValue() : null;
                status = statusLiveData != null ? statusLiveData.getValue() : null;
            } else {
                deviceName = null;
                status = null;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<Integer> pulseCountLiveData;
                if (deviceStatusViewModel != null) {
                    pulseCountLiveData = deviceStatusViewModel.getPulseCountUpdates();
                } else {
                    pulseCountLiveData = null;
                }
                updateLiveDataRegistration(1, pulseCountLiveData);
                pulseCount = pulseCountLiveData != null ? pulseCountLiveData.getValue() : null;
            } else {
                pulseCount = null;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<Integer> statusCodes;
                if (deviceStatusViewModel != null) {
                    statusCodes = deviceStatusViewModel.getStatusCodes();
                } else {
                    statusCodes = null;
                }
                updateLiveDataRegistration(3, statusCodes);
                Integer statusCode = statusCodes != null ? statusCodes.getValue() : null;
                noStatusCode = statusCode == null;
                // A null code gives level 0 and sets noStatusCode to true, which is passed to the
                // icon visibility adapter.
                statusLevel = ViewDataBinding.safeUnbox(statusCode);
            } else {
                statusLevel = 0;
                noStatusCode = false;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData<Integer> statusValues;
                if (deviceStatusViewModel != null) {
                    statusValues = deviceStatusViewModel.getStatusValues();
                } else {
                    statusValues = null;
                }
                updateLiveDataRegistration(4, statusValues);
                // A null value unboxes to 0, and the integer goes straight to setVisibility, where
                // 0 is View.VISIBLE.
                progressVisibility = ViewDataBinding.safeUnbox(statusValues != null ? statusValues.getValue() : null);
            } else {
                progressVisibility = 0;
            }
        } else {
            deviceName = null;
            progressVisibility = 0;
            statusLevel = 0;
            noStatusCode = false;
            status = null;
            pulseCount = null;
        }
        // For example, if only slot 2 changes, bit 4 is set and mask 101 matches, so the text is
        // formatted again with the current status and name. Masks 98, 104 and 112 do not match, so
        // those views are left alone.
        if ((dirtyFlags & 101) != 0) {
            TextFormatBindingAdapter.setFormattedText(this.mStatusText, status, deviceName);
        }
        if ((dirtyFlags & 104) != 0) {
            CheckedBindingAdapter.bindVisibility(this.mStatusIcon, noStatusCode);
            this.mStatusIcon.setImageLevel(statusLevel);
        }
        // Bit 64 comes only from invalidateAll, so the listener is attached on each full refresh.
        if ((dirtyFlags & 64) != 0) {
            this.mRootLayout.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 98) != 0) {
            CountBindingAdapter.setCount(this.mRootLayout, pulseCount);
        }
        if ((dirtyFlags & 112) != 0) {
            this.mProgressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPending;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                hasPending = true;
            } else {
                hasPending = false;
            }
        }
        return hasPending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask, so the next pass reads all five sources again.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    private DeviceStatusItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five observable slots match registrations 0 to 4. Array slots 1, 2, 0 and 3 become the
        // text, the icon, the root and the progress bar.
        super(bindingComponent, view, 5, (TextView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ProgressBar) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mStatusText.setTag(null);
        this.mStatusIcon.setTag(null);
        this.mRootLayout.setTag(null);
        this.mProgressBar.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the listener exists before a rebind is requested.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
