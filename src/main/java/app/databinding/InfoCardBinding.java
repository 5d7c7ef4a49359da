/*
 * Holds the title, subtitle, icon and close button of an info card as public fields, with no
 * bindable variables. The constructor takes the views in subtitle, title, icon, close order and
 * stores each in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton closeButton;

    protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView subtitleText, TextView titleText, ImageView iconImage,
                              ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.closeButton = closeButton;
    }

}
