/*
 * Binds a device item to a row: the device's name and the value of its getMacAddress() object go
 * into two text views, and a tap on the row passes the current device to the presenter. setItem
 * and setPresenter store their value, mark a dirty bit and request a rebind. executeBindings reads
 * the flags once and refreshes the texts only when the item changed or on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.device.Device;
import app.state.MacAddress;
import app.ui.bindings.TextViewBindings;
import callback.ClickHandler;
import devicelist.DeviceSelectionListener;

public class MeasureItemBindingImpl extends MeasureItemBinding2 implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final android.view.View.OnClickListener mCallback1;
    // 0x1 presenter, 0x2 item, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public MeasureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots filled by tag alone, since there is no id map: 0 is the root layout, 1 the
        // name view, 2 the value view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MeasureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 44 sets the presenter and 8 sets the item; any other id returns false.
        if (44 == variableId) {
            setPresenter((DeviceSelectionListener) variable);
        } else if (8 == variableId) {
            setItem((Device) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(Device Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setPresenter(DeviceSelectionListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The presenter bit triggers no view update in executeBindings, because onClick reads
        // mPresenter when the tap happens.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MacAddress itemGetMacAddress = null;
        java.lang.String itemGetName = null;
        Device item = mItem;
        java.lang.String itemGetMacAddressAddress = null;

        // 0x6 means the item bit or a full rebind. A null item or a null address leaves its
        // strings null, and those nulls then go to the text views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemGetName = item.getName();
                itemGetMacAddress = item.getMacAddress();
            }
            if (itemGetMacAddress != null) {
                itemGetMacAddressAddress = itemGetMacAddress.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is fixed, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindings.setTextIfChanged(this.nameView, itemGetName);
            TextViewBindings.setTextIfChanged(this.valueView, itemGetMacAddressAddress);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Item and presenter are read at tap time. The presenter gets the item even when it is
        // null, and with no presenter the tap does nothing.
        DeviceSelectionListener presenter = mPresenter;
        Device item = mItem;
        if (presenter != null) {
            presenter.onDeviceSelected(item);
        }
    }
}
