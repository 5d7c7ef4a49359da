/*
 * Declares the binding type for the fragment_select_media layout, made of a floating action button
 * and a RecyclerView, with one boolean variable, collapsed. Its static inflate methods build the
 * binding from a LayoutInflater through the data binding library.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zennotec.gaea.R;

public abstract class ListWithFabBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected boolean collapsed;

    protected ListWithFabBindingBase(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ,com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton
        ,androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.floatingButton = floatingButton;
        this.recyclerView = recyclerView;
    }

    // variable setters
    public abstract void setCollapsed(boolean collapsed);

    /**
     * The short overload passes a null binding component to the long one.
     */
    @NonNull
    public static ListWithFabBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListWithFabBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library returns whichever binding it maps to this layout. The cast throws
        // ClassCastException if that is not a ListWithFabBindingBase.
        return (ListWithFabBindingBase) inflateInternal(inflater, R.layout.fragment_select_media,
                root, attachToRoot, bindingComponent);
    }
}
