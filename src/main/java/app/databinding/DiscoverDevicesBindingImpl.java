/*
 * Concrete discovery binding that feeds a RecyclerView from the view model's combined-state
 * LiveData. Setters and LiveData callbacks only set dirty bits and request a rebind: 0x1 for the
 * LiveData, 0x2 for the callbacks, 0x4 for the view model and 0x8 for a full invalidation.
 * executeBindings clears the bits under lock. Any set bit rebuilds the adapter from the current
 * callbacks and list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.gaea.ui.devices.discover.DiscoverDevicesViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiscoverDevicesBindingImpl extends DiscoverDevicesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views need an id lookup, so only the two bound views, root and list, are mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final RecyclerView recyclerView;

    // Invalidate flags
    private long dirtyFlags = -1L;

    public DiscoverDevicesBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private DiscoverDevicesBindingImpl(DataBindingComponent bindingComponent, View view,
                                       Object[] bindings) {
        // Local field count 1 reserves the single slot for the observed LiveData.
        super(bindingComponent, view, 1);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the combined-state LiveData, is observed. Any other slot reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onLiveDataChanged((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // Id 9 selects the callbacks variable and id 54 the view model. Unknown ids return
            // false so the caller knows they were not consumed.
            case 9:
                setCallbacks((ItemBinding) value);
                break;
            case 54:
                setViewModel((DiscoverDevicesViewModel) value);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setCallbacks(ItemBinding callbacks) {
        this.mCallbacks = callbacks;
        synchronized (this) {
            // Bit 0x2 falls inside the 0xf mask, so new callbacks alone trigger an adapter update.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DiscoverDevicesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass fetch the LiveData from the new view model.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    private boolean onLiveDataChanged(LiveData devices, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 marks the list as changed. The next pass then reads the
                    // LiveData's current value again.
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Callback
        ItemBinding callbacks = this.mCallbacks;
        DiscoverDevicesViewModel viewModel = this.mViewModel;
        // All four bits share one mask, so any change, whether to callbacks, view model, list or a
        // full invalidation, re-reads the list and resets the adapter.
        long bindingFlags = dirtyFlags & 0xfL;
        List androidDataValueDevices = null;

        if (bindingFlags != 0) {
            LiveData devices;
            if (viewModel != null) {
                devices = viewModel.getCombinedState();
            } else {
                devices = null;
            }
            // Keeps the observer on the LiveData of the current view model. A null view model
            // unregisters it, and the list stays null.
            updateLiveDataRegistration(0, devices);
            if (devices != null) {
                androidDataValueDevices = (List) devices.getValue();
            }
        }

        // Update view
        if (bindingFlags != 0) {
            // The list passed here is null when there is no view model or when the LiveData has no
            // value yet. The remaining adapter arguments are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    callbacks, androidDataValueDevices, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 0x8 is the full-invalidation bit. It falls inside the 0xf mask, so the first
            // pass always binds the adapter.
            dirtyFlags = 8;
        }
        requestRebind();
    }
}
