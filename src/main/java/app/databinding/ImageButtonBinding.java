/*
 * Data binding for a list item with an image and an image button, exposed as final fields. The
 * static inflate always uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

/** A note image in a list: the image and the button that removes it (note_image_list_item, measurement_note_image_list_item). */
public abstract class ImageButtonBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * The button beside the image in the same item.
     */
    public final ImageButton imageButton;

    protected ImageButtonBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageButton imageButton) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.imageButton = imageButton;
    }

    public static ImageButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Always inflates note_image_list_item, whichever of its layouts the binding is used for.
        // inflateInternal is generic in its return type, so no cast is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.note_image_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
