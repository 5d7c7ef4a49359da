/*
 * Gives typed access to two buttons of an inflated layout through Android data binding and offers
 * static inflate helpers. The shorter inflate passes the app's default binding component to the
 * longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

/** Binding of layout/fragment_welcome: the welcome screen's log-in (positive) and sign-up (negative) buttons. */
public abstract class DialogButtonsBinding extends ViewDataBinding {
    @NonNull
    public final Button negativeButton;
    /**
     * Both buttons are non-null once the binding exists.
     */
    @NonNull
    public final Button positiveButton;

    protected DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount, Button negativeButton, Button positiveButton) {
        super(bindingComponent, root, localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its generated binding. The cast fails if
        // that layout is generated for a different binding class. With attachToRoot true, the
        // inflated view is added to root, which must then be non-null.
        return (DialogButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
    }
}
