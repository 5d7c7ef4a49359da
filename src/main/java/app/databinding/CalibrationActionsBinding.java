/*
 * Holds typed references to six views of the media-selection calibration layout plus a
 * CalibrationViewModel slot. It inflates that layout through two static overloads that both end in
 * ViewDataBinding.inflateInternal. setViewModel is left abstract for a concrete binding to
 * implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public abstract class CalibrationActionsBinding extends ViewDataBinding {

    @Bindable
    protected CalibrationViewModel mViewModel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button startButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter names differ from the fields they fill: buttonContainer is stored as contentLayout
     * and firstButton as startButton. Callers passing views by position must follow the parameter
     * order, not the field names.
     */
    protected CalibrationActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton, TextView titleText, TextView subtitleText, LinearLayout buttonContainer
        , Button firstButton, Button secondButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = buttonContainer;
        this.startButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(@Nullable CalibrationViewModel viewModel);


    /**
     * Passes a null component to the four-argument overload and returns its cast result.
     */
    @NonNull
    public static CalibrationActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Nullable
    public static CalibrationActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CalibrationActionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calibration_item_select_media, root, attachToRoot, component);
    }
}
