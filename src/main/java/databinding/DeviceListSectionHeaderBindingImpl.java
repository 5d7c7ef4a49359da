/*
 * Binds a discover list header to its title text view. setHeader, or setVariable with id 8, stores
 * the header, marks it dirty and notifies observers of property 8. executeBindings later writes
 * the header's title resource to the view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.devices.discover.DiscoverItems;

/** Binding of layout/device_list_section_header: the discover list's heading (variable device = 8, the header). */
public class DeviceListSectionHeaderBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView titleText;
    private DiscoverItems.DiscoverHeader header;
    /**
     * Bit 1 means the header changed and bit 2 means a full rebind. setHeader ORs in 1,
     * invalidateAll overwrites the flags with 2, and executeBindings clears both.
     */
    private long flags = -1L;

    public DeviceListSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private DeviceListSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setHeader(DiscoverItems.DiscoverHeader header) {
        this.header = header;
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
        // Any id other than 8 is refused with false, so the header can be set only through this id
        // or through setHeader. A value of another type fails the cast.
        if (variableId != 8) {
            return false;
        }
        setHeader((DiscoverItems.DiscoverHeader) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            flags = 0;
        }
        // With a null header, the text view keeps whatever it showed before.
        if (header != null) {
            titleText.setText(header.getTitleRes());
        }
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
