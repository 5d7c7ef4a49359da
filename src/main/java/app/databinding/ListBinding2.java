/*
 * Exposes a button, a RecyclerView and a title TextView of one layout, plus an abstract title
 * setter backed by mTitle. The static inflate methods inflate a fixed layout resource through
 * ViewDataBinding.inflateInternal and cast the result, so that layout must produce a ListBinding2
 * subclass such as ListBindingImpl, or the cast throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleView;

    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , RecyclerView itemList
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    protected String mTitle;
    @NonNull
    public static ListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
        return (ListBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558498, root, attachToRoot, bindingComponent);
    }
}
