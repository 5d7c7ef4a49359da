/*
 * Abstract binding that exposes a primary and a secondary label TextView. Instances come from the
 * static inflate methods, which inflate one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ValueLabelsBinding extends ViewDataBinding {

    public final TextView primaryLabel;

    public final TextView secondaryLabel;

    protected ValueLabelsBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView primaryLabel, TextView secondaryLabel) {
        super(bindingComponent, root, localFieldCount);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * Passes a null binding component to the overload below, so the library's default component is
     * used.
     */
    public static ValueLabelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * inflateInternal returns a generic ViewDataBinding, which is cast to this type.
     */
    public static ValueLabelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ValueLabelsBinding) ViewDataBinding.inflateInternal(inflater, 2131558508, root, attachToRoot, bindingComponent);
    }
}
