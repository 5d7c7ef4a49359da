/*
 * Binds a card showing a paired device's name and MAC address from one device object. setDevice
 * stores it, sets bit 1, notifies under variable id 8 and requests a rebind; setVariable routes id
 * 8 there. executeBindings ignores which bits are set and writes both texts on every pass.
 * invalidateAll uses bit 2 only to force a pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.Device;

/** Binding of layout/paired_device_card: a paired device's name and MAC address (variable device = 8). */
public class PairedDeviceCardBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map; the two texts are found by their tags in slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView nameText;
    private final TextView valueText;
    private Device device;
    /**
     * -1 keeps the binding dirty until the constructor's invalidateAll sets it to 2.
     */
    private long flags = -1L;

    public PairedDeviceCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PairedDeviceCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        valueText = (TextView) bindings[2];
        valueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setDevice(Device device) {
        // The field is stored first, so the rebind requested below reads the new device.
        this.device = device;
        synchronized (this) {
            flags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 8 is accepted; any other id returns false without casting the value.
        if (variableId != 8) {
            return false;
        }
        setDevice((Device) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset without being read, since both texts are always rewritten.
        synchronized (this) {
            flags = 0;
        }
        // A null device clears both texts, so a recycled card shows no stale device.
        nameText.setText(device == null ? null : device.getName());
        valueText.setText(device == null ? null : device.getMacAddress().getValue());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return flags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            flags = 2;
        }
        requestRebind();
    }
}
