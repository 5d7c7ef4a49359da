/*
 * Concrete binding for a discovered-device row that shows the device's MAC address, a text value
 * and a signal icon, and forwards row clicks to the view model. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and redoes only the view updates whose masks the bits hit. The two LiveData
 * fields are observed through local field slots 0 and 1 and re-registered each time their block
 * runs, so replacing the item swaps which LiveData is observed.
 */
package app.databinding;

import android.view.View;

import adapters.SignalBindingAdapters;
import app.ui.bindings.TextViewBindings;
import callback.ClickHandler;

public class DiscoverSignalBinding extends DiscoverItemBinding implements ClickHandler.ClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts
      sIncludes;
  
  private static final android.util.SparseIntArray sViewsWithIds;
  
  static {
    
    
    // With both left null, mapBindings finds all four views through their binding tags and expects
    // no included layouts.
    sIncludes = null;
    
    sViewsWithIds = null;
    
  }
  /**
   * Created once with this binding as the ClickCallback and source id 1.
   */
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Bits: 0x1 value LiveData changed, 0x2 signal LiveData changed, 0x4 device item set, 0x8 view
   * model set, 0x10 full invalidate. The field starts with all bits set, but the constructor's
   * invalidateAll replaces that with 0x10.
   */
  private long mDirtyFlags = -1L;

  public DiscoverSignalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array holds the row root at index 0, valueText at 1, nameText at 2 and iconView at 3.
    // Local field count 2 reserves the two LiveData observer slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }private DiscoverSignalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // Clears the tags that mapBindings used for lookup, then setRootTag links this binding to the
    // root view.
    this.nameText.setTag(null);
    this.valueText.setTag(null);
    this.iconView.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    mCallback2 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x10 still hits every block in executeBindings, because each mask includes
        // it, and it is the only bit that reinstalls the click listener.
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 8 and 36 match the ids the two setters pass to notifyPropertyChanged; any other id
    // returns false and leaves the binding unchanged.
    if (8 == variableId) {
      setDeviceItem((com.zennotec.gaea.ui.devices.discover.DiscoverItems.DiscoverDevice) variable);
    }
    else if (36 == variableId) {
      setViewModel((com.zennotec.gaea.ui.devices.discover.DiscoverViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDeviceItem(com.zennotec.gaea.ui.devices.discover.DiscoverItems.DiscoverDevice DeviceItem) {
    this.mDeviceItem = DeviceItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public void setViewModel(com.zennotec.gaea.ui.devices.discover.DiscoverViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in no executeBindings mask, so a new view model causes no view update; onClick
      // reads mViewModel at the moment of the click instead.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDeviceItemValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeDeviceItemSignal((androidx.lifecycle.LiveData<com.zennotec.gaea.domain.device.entity.SignalStrength>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDeviceItemValue(androidx.lifecycle.LiveData<java.lang.String> DeviceItemValue, int fieldId) {
    // Only fieldId 0 marks the value bit and returns true; any other id returns false, so no
    // rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDeviceItemSignal(androidx.lifecycle.LiveData<com.zennotec.gaea.domain.device.entity.SignalStrength> DeviceItemSignal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while binding sets fresh
      // bits and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String deviceItemName = null;
    com.zennotec.gaea.ui.devices.discover.DiscoverItems.DiscoverDevice deviceItem = mDeviceItem;
    java.lang.String deviceItemValue = null;
    androidx.lifecycle.LiveData<java.lang.String> deviceItemValueLiveData = null;
    androidx.lifecycle.LiveData<com.zennotec.gaea.domain.device.entity.SignalStrength> deviceItemSignalLiveData = null;
    com.zennotec.gaea.domain.device.entity.SignalStrength deviceItemSignalGetValue = null;

    // 0x17 is the union of the three read masks below, so with only 0x8 set (a new view model)
    // nothing is read.
    if ((dirtyFlags & 0x17L) != 0) {

        if ((dirtyFlags & 0x14L) != 0) {

            if (deviceItem != null) {
                // read deviceItem.name
                deviceItemName = deviceItem.getMacAddress();
            }
        }
        // Example: a value change alone sets 0x1, so only this block and the valueText update run.
        // Both 0x1 & 0x14 and 0x1 & 0x16 are zero, which leaves the name and icon untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            if (deviceItem != null) {
                // read deviceItem.valueLiveData
                deviceItemValueLiveData = deviceItem.getNameLiveData();
            }
            // Called even with null, so a missing item drops the previous observer in slot 0.
            updateLiveDataRegistration(0, deviceItemValueLiveData);


            if (deviceItemValueLiveData != null) {
                // read deviceItem.valueLiveData.getValue()
                deviceItemValue = deviceItemValueLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            if (deviceItem != null) {
                // read deviceItem.signalLiveData
                deviceItemSignalLiveData = deviceItem.getSignalStrengthLiveData();
            }
            // Same handling for slot 1: a null item or signal LiveData removes the earlier signal
            // observer.
            updateLiveDataRegistration(1, deviceItemSignalLiveData);


            if (deviceItemSignalLiveData != null) {
                // read deviceItem.signalLiveData.getValue()
                deviceItemSignalGetValue = deviceItemSignalLiveData.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        TextViewBindings.setTextIfChanged(this.nameText, deviceItemName);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        TextViewBindings.setTextIfChanged(this.valueText, deviceItemValue);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        // Receives null when the item or its signal LiveData is null, or when that LiveData holds
        // no value yet.
        SignalBindingAdapters.setSignalStrength(this.iconView, deviceItemSignalGetValue);
    }
    // The listener is installed only on full invalidation. It reads the current item and view
    // model when clicked, so it does not need resetting when either of them changes.
    if ((dirtyFlags & 0x10L) != 0) {

        this.root.setOnClickListener(mCallback2);
    }
  }
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.zennotec.gaea.ui.devices.discover.DiscoverViewModel viewModel = mViewModel;
    // deviceItem
    com.zennotec.gaea.ui.devices.discover.DiscoverItems.DiscoverDevice deviceItem = mDeviceItem;



    // sourceId is ignored. With no view model the click is dropped, while a null deviceItem is
    // still passed through to onDeviceClick.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.onDeviceClick(deviceItem);
    }
  }
}
