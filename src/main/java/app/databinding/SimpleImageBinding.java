/*
 * Abstract binding for the simple_image layout, holding one ImageView and no variables. Its static
 * inflate methods inflate that layout through inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zennotec.gaea.R;

public abstract class SimpleImageBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView image;

    protected SimpleImageBinding(@NonNull final Object bindingComponent,
                                 @NonNull final View root,
                                 @SuppressWarnings("unused") final int localFieldCount,
                                 @NonNull final ImageView image) {
        super(bindingComponent, root, localFieldCount);

        // The image field is final and set once here; it is the only view this binding exposes.
        this.image = image;
    }

    @NonNull
    public static SimpleImageBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                             @Nullable final ViewGroup root,
                                             final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Same as the four-argument form called with a null component.
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static SimpleImageBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                             @Nullable final ViewGroup root,
                                             final boolean attachToRoot,
                                             @Nullable final Object component) {
        // root may be null; attachToRoot decides whether the inflated view is added to it. The
        // cast fails with ClassCastException if simple_image does not yield a binding of this
        // type.
        return (SimpleImageBinding) inflateInternal(layoutInflater, R.layout.simple_image, root,
                attachToRoot, component);
    }
}
