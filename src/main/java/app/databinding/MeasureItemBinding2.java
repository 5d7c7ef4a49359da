/*
 * Abstract binding for a list item that shows a device. It exposes the root layout and two text
 * views, and keeps the current device and the selection listener set through the abstract setters.
 * The inflate helpers build the layout with no parent and without attaching it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.device.Device;
import devicelist.DeviceSelectionListener;

public abstract class MeasureItemBinding2 extends ViewDataBinding {

    public final TextView valueView;
    public final TextView nameView;
    public final ConstraintLayout rootLayout;

    /**
     * Both fields stay null until a subclass setter stores them.
     */
    protected Device mItem;

    protected DeviceSelectionListener mPresenter;

    protected MeasureItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView valueView, TextView nameView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(Device item);

    public abstract void setPresenter(DeviceSelectionListener presenter);

    public static MeasureItemBinding2 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static MeasureItemBinding2 inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false returns a detached view tree for the caller to
        // place.
        return (MeasureItemBinding2) ViewDataBinding.inflateInternal(inflater, 2131558627,
                (ViewGroup) null, false, component);
    }
}
