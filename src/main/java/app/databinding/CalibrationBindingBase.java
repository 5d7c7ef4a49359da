/*
 * Declares the binding type for a layout with one button and one calibration view model variable.
 * The concrete subclass supplies the button and implements setViewModel.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public abstract class CalibrationBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    // variables
    protected CalibrationViewModel viewModel;

    protected CalibrationBindingBase(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ,android.widget.Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    // variable setters
    public abstract void setViewModel(@Nullable CalibrationViewModel viewModel);
}
