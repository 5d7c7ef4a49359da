/*
 * Abstract base for the calibration screen binding. It holds public final references to the
 * screen's buttons, texts, icon, guidelines and button container, plus the CalibrationViewModel
 * that a subclass binds. Its static inflate methods build the concrete binding from a fixed layout
 * resource id, and the subclass fills the view fields through the protected constructor.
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

public abstract class FragmentCalibrationBinding extends ViewDataBinding {
    public final Button mPrimaryButton;
    public final Button mSecondaryButton;
    public final TextView mStatusText;
    public final TextView mDetailText;
    public final ImageView mIconImage;
    public final TextView mTitleText;
    public final Guideline mGuidelineStart;
    public final Guideline mGuidelineEnd;
    public final LinearLayout mButtonContainer;
    public final Button mTertiaryButton;
    /**
     * Assigned by the subclass's setViewModel and read by its click handling and bindings.
     */
    protected CalibrationViewModel mViewModel;

    public static FragmentCalibrationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static FragmentCalibrationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout with this resource id and returns that layout's
        // binding, cast to this type.
        return (FragmentCalibrationBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558436, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(CalibrationViewModel calibrationViewModel);

    /**
     * Called by the concrete subclass with views taken from its bindings array, in parameter
     * order; the view fields are final and assigned only here.
     */
    protected FragmentCalibrationBinding(Object bindingComponent, View view, int localFieldCount, Button button, Button button2, TextView textView, TextView textView2, ImageView imageView, TextView textView3, Guideline guideline, Guideline guideline2, LinearLayout linearLayout, Button button3) {
        super(bindingComponent, view, localFieldCount);
        this.mPrimaryButton = button;
        this.mSecondaryButton = button2;
        this.mStatusText = textView;
        this.mDetailText = textView2;
        this.mIconImage = imageView;
        this.mTitleText = textView3;
        this.mGuidelineStart = guideline;
        this.mGuidelineEnd = guideline2;
        this.mButtonContainer = linearLayout;
        this.mTertiaryButton = button3;
    }
}
