/*
 * Holds references to a title TextView and a subtitle TextView for a layout with no variables.
 * TitleSubtitleBindingImpl supplies them from bindings indices 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
