/*
 * Binds one row of the discovery list to a DiscoverItem and a DiscoverViewModel. The item's MAC
 * address goes to nameText, its name LiveData goes to valueText (falling back to the device's own
 * name when the value is null), and its signal-strength LiveData goes to the icon. A click on the
 * row calls onConnectClicked and a click on the button calls onDetailsClicked, each with the
 * current item. Stored dirty bits are 1 for the name LiveData, 2 for the strength LiveData, 4 for
 * the item, 8 for the listener and 16 for a full refresh; bits 32 and 64 are set only on the local
 * copy inside executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.SignalBindingAdapters;

import app.ui.bindings.TextViewBindings;

import callback.ClickHandler;

import com.zennotec.gaea.domain.device.entity.SignalStrength;
import com.zennotec.gaea.ui.devices.discover.DiscoverItems;
import com.zennotec.gaea.ui.devices.discover.DiscoverViewModel;

import app.device.Device;

public class DiscoverItemBinding2 extends DeviceRowBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    /**
     * Has source id 2 and is set on containerView.
     */
    private final View.OnClickListener mConnectClickListener;
    /**
     * Has source id 1 and is set on deleteButton.
     */
    private final View.OnClickListener mDetailsClickListener;

    public DiscoverItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeValueLiveData(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStrengthLiveData(LiveData<SignalStrength> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeValueLiveData((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeStrengthLiveData((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts id 8 for the item and id 36 for the listener; any other id returns false.
        if (8 == variableId) {
            setItem((DiscoverItems.DiscoverItem) variable);
        } else {
            if (36 != variableId) {
                return false;
            }
            setListener((DiscoverViewModel) variable);
        }
        return true;
    }

    public void setItem(DiscoverItems.DiscoverItem discoverItem) {
        // Bit 4 is in every view mask, so a new item fetches both LiveData sources and the MAC
        // address again.
        this.mItem = discoverItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setListener(DiscoverViewModel discoverViewModel) {
        // Bit 8 is in no view mask because the listener is read only when a click happens, so the
        // rebind requested here changes no views.
        this.mViewModel = discoverViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                DiscoverViewModel discoverViewModel = this.mViewModel;
                DiscoverItems.DiscoverItem discoverItem = this.mItem;
                if (discoverViewModel != null) {
                    discoverViewModel.onConnectClicked(discoverItem);
                    return;
                }
                return;
            }
            return;
        }
        DiscoverViewModel discoverViewModel2 = this.mViewModel;
        DiscoverItems.DiscoverItem discoverItem2 = this.mItem;
        if (discoverViewModel2 != null) {
            discoverViewModel2.onDetailsClicked(discoverItem2);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DiscoverItems.DiscoverItem discoverItem = this.mItem;
        boolean valueIsNull = false;
        String nameString;
        String value;
        SignalStrength strength;
        // Mask 23 is bits 1, 2, 4 and 16. The sub-masks are 20 (item and refresh) for the MAC
        // address, 21 (name LiveData, item and refresh) for the shown value, and 22 (strength
        // LiveData, item and refresh) for the icon.
        if ((dirtyFlags & 23) != 0) {
            nameString = (dirtyFlags & 20) != 0 && discoverItem != null ? discoverItem.getMacAddress() : null;
            if ((dirtyFlags & 21) != 0) {
                LiveData<String> liveData;
                if (discoverItem != null) {
                    liveData = discoverItem.getNameLiveData();
                } else {
                    liveData = null;
                }
                // Registers slot 0 so that later name changes come back through onFieldChange.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                } else {
                    value = null;
                }
                if (value == null) {
                    valueIsNull = true;
                }
                // bit 64 marks that the device name is shown instead of the value
                if ((dirtyFlags & 21) != 0) {
                    if (valueIsNull) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
            } else {
                value = null;
            }
            if ((dirtyFlags & 22) != 0) {
                LiveData<SignalStrength> strengthLiveData;
                if (discoverItem != null) {
                    strengthLiveData = discoverItem.getSignalStrengthLiveData();
                } else {
                    strengthLiveData = null;
                }
                updateLiveDataRegistration(1, strengthLiveData);
                if (strengthLiveData != null) {
                    strength = strengthLiveData.getValue();
                } else {
                    strength = null;
                }
            } else {
                strength = null;
            }
        } else {
            nameString = null;
            strength = null;
            value = null;
        }
        String deviceName;
        // Reached only when the name value was null, so the device's own name is fetched just in
        // that case.
        if ((dirtyFlags & 64) != 0) {
            Device device;
            if (discoverItem != null) {
                device = discoverItem.getDevice();
            } else {
                device = null;
            }
            if (device != null) {
                deviceName = device.getName();
            } else {
                deviceName = null;
            }
        } else {
            deviceName = null;
        }
        // A non-null name value is shown as it is. A null value falls back to the device's getName
        // result, and if the device is also null the text is null.
        String shownValue = (dirtyFlags & 21) != 0 ? valueIsNull ? deviceName : value : null;
        if ((dirtyFlags & 20) != 0) {
            TextViewBindings.setTextIfChanged(this.nameText, nameString);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindings.setTextIfChanged(this.valueText, shownValue);
        }
        if ((dirtyFlags & 22) != 0) {
            SignalBindingAdapters.setSignalStrength(this.iconView, strength);
        }
        // Bit 16 comes only from invalidateAll, so the listeners are attached on each full
        // refresh.
        if ((dirtyFlags & 16) != 0) {
            this.containerView.setOnClickListener(this.mConnectClickListener);
            this.deleteButton.setOnClickListener(this.mDetailsClickListener);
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
            // Bit 16 is in every mask, so the next pass redoes all bindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    private DiscoverItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Uses two observable slots. Array slot 2 becomes nameText, 1 valueText, 3 iconView, 4
        // deleteButton and 0 containerView.
        super(bindingComponent, view, 2, (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3], (ImageButton) bindings[4], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.iconView.setTag(null);
        this.containerView.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so both listeners exist before any rebind is requested.
        this.mConnectClickListener = new ClickHandler(this, 2);
        this.mDetailsClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
