/*
 * Declares the view references and the CalibrationViewModel slot for the calibration review
 * layout, and CalibrationBindingImpl2 supplies the binding logic. The constructor takes eight
 * views in a fixed order, which the subclass matches with indices from its mapped bindings array.
 * The static inflate overloads load R.layout.calibration_item_review through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public abstract class CalibrationBinding6 extends ViewDataBinding {

    /**
     * Set through setViewModel in CalibrationBindingImpl2, which also forwards it to the two
     * included review layouts.
     */
    @Bindable
    protected CalibrationViewModel mViewModel;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order matters. CalibrationBindingImpl2 passes bindings[3], [9], [7], [10], [8],
     * [2], [1] and [4] in this sequence, so reordering the parameters here without changing that
     * call would put views in the wrong fields.
     */
    protected CalibrationBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton, TextView titleText, TextView subtitleText, Guideline startGuideline
        , Guideline endGuideline, LinearLayout contentLayout, ViewSwitcher switcher
        , Button secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.contentLayout = contentLayout;
        this.switcher = switcher;
        this.secondaryButton = secondaryButton;
    }
    // fields
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ViewSwitcher switcher;
    // methods

    public abstract void setViewModel(@Nullable CalibrationViewModel viewModel);


    /**
     * The three-argument form always uses a null component.
     */
    @NonNull
    public static CalibrationBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Nullable
    public static CalibrationBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CalibrationBinding6)ViewDataBinding.inflateInternal(inflater, R.layout.calibration_item_review, root, attachToRoot, component);
    }
}
