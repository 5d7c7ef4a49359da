/*
 * Base for a binding with a single TextView field; the constructor only stores the view it is
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    public final TextView textView;

    protected BaseTextBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
