/*
 * Abstract base for a device status row binding. It holds the status text, status icon, root
 * layout, progress bar and the DeviceStatusViewModel, and its static inflate methods build the
 * concrete binding from a fixed layout resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.status.DeviceStatusViewModel;

public abstract class StatusItemBaseBinding extends ViewDataBinding {
    public final TextView mStatusText;
    public final ImageView mStatusIcon;
    public final ConstraintLayout mRootLayout;
    public final ProgressBar mProgressBar;
    protected DeviceStatusViewModel mViewModel;

    public static StatusItemBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static StatusItemBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout with this resource id and returns that layout's
        // binding, cast to this type.
        return (StatusItemBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558480, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(DeviceStatusViewModel deviceStatusViewModel);

    /**
     * The subclass supplies the views from its bindings array and the number of LiveData slots it
     * observes, which is five for DeviceStatusItemBinding.
     */
    protected StatusItemBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView textView, ImageView imageView, ConstraintLayout constraintLayout, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.mStatusText = textView;
        this.mStatusIcon = imageView;
        this.mRootLayout = constraintLayout;
        this.mProgressBar = progressBar;
    }
}
