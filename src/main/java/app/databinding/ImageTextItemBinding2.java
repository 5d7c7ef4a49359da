/*
 * Holds typed references to the four views of the sensor reading layout and inflates
 * R.layout.sensor_reading_view through two static overloads. It has no variables, so
 * ImageTextItemBindingImpl only needs to map views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView valueText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * ImageTextItemBindingImpl follows this parameter order (rootLayout, iconImage, titleText,
     * valueText) with bindings[0], [1], [3] and [2].
     */
    protected ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    // fields
    @NonNull
    public final ImageView iconImage;
    // methods


    @Nullable
    public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component to the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Casts the binding that inflateInternal creates for R.layout.sensor_reading_view.
     */
    @Nullable
    public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImageTextItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.sensor_reading_view, root, attachToRoot, component);
    }
}
