/*
 * Base class for a binding that holds one ImageView and one TextView as public final fields; its
 * constructor only stores them and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    protected BaseImageTextBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView imageView,
                                   TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
