/*
 * Holds a label and a value text view, with no bindable variables. The constructor stores each
 * view in the public field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
