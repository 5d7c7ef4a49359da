/*
 * Abstract binding that exposes a RecyclerView as list. Its static factories inflate a fixed
 * layout resource through ViewDataBinding.inflateInternal and cast the result to this type.
 * inflate delegates to inflateWithComponent with a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView list;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * attachToRoot has LayoutInflater's meaning: when it is true and root is non-null, the
     * inflated view is added to root.
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RecyclerListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the fixed layout resource yields a binding of
        // another type.
        return (RecyclerListBinding)ViewDataBinding.inflateInternal(inflater, 2131558491, root, attachToRoot, bindingComponent);
    }

}
