/*
 * Abstract binding for the calibration fragment layout. It has the same view set as the content
 * binding: two buttons, status text and icon, a description, two guidelines and a progress
 * container. It also holds a view model for a concrete subclass to bind. Instances come from the
 * static inflate methods, and the subclass supplies the view model through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public abstract class CalibrationFragmentBinding extends ViewDataBinding {

    /**
     * Bound view model, read by the implementing subclass. It is null until setViewModel is
     * called.
     */
    protected CalibrationViewModel viewModel;

    public final Button primaryButton;

    public final TextView statusText;

    public final ImageView statusIcon;

    public final TextView descriptionText;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final LinearLayout progressContainer;

    public final Button secondaryButton;

    /**
     * The subclass passes in the views it mapped from the inflated hierarchy. localFieldCount sets
     * how many observable fields the base class tracks.
     */
    protected CalibrationFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                         Button primaryButton, TextView statusText,
                                         ImageView statusIcon, TextView descriptionText,
                                         Guideline topGuideline, Guideline bottomGuideline,
                                         LinearLayout progressContainer, Button secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.descriptionText = descriptionText;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.progressContainer = progressContainer;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(CalibrationViewModel viewModel);

    /**
     * Falls through to the overload with a null binding component, which makes the library use its
     * default component.
     */
    public static CalibrationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates this binding's fixed layout resource. The generic ViewDataBinding that
     * inflateInternal returns is cast to this type.
     */
    public static CalibrationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CalibrationFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558438, root, attachToRoot, bindingComponent);
    }
}
