/*
 * Abstract binding for the device-discovery screen with two bound variables. One is the item
 * binding that a list adapter uses to render rows, and the other is the discovery view model.
 * Callers inflate it through the static methods and then supply both variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.devices.discover.DiscoverDevicesViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class DiscoverDevicesBinding extends ViewDataBinding {

    /**
     * Item binding handed to the list adapter along with the view model's item list. It is null
     * until setCallbacks is called.
     */
    protected ItemBinding mCallbacks;

    protected DiscoverDevicesViewModel mViewModel;

    /**
     * Declares no view fields, because the subclass keeps its root layout and list view privately.
     */
    protected DiscoverDevicesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCallbacks(ItemBinding callbacks);

    public abstract void setViewModel(DiscoverDevicesViewModel viewModel);

    /**
     * Uses a null binding component, so inflation relies on the library default.
     */
    public static DiscoverDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DiscoverDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DiscoverDevicesBinding) ViewDataBinding.inflateInternal(inflater, 2131558481, root, attachToRoot, bindingComponent);
    }
}
