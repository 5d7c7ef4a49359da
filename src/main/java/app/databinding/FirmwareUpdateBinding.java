/*
 * Holds the views of a firmware update screen and the UpdateFirmwareViewModel variable. The views
 * are four buttons, a button row, a status text, a progress bar and a detail text. Subclasses
 * supply the views and implement setViewModel, which stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.firmware.UpdateFirmwareViewModel;

public abstract class FirmwareUpdateBinding extends ViewDataBinding {

    @NonNull
    public final TextView detailText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @Bindable
    protected UpdateFirmwareViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name, so callers must pass views in this
     * parameter order, which differs from the field declaration order.
     */
    protected FirmwareUpdateBinding (Object _bindingComponent, View _root, int _localFieldCount,
                                     Button firstButton, Button secondButton, Button thirdButton,
                                     Button fourthButton, LinearLayout buttonLayout, TextView statusText,
                                     ProgressBar progressBar, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.buttonLayout = buttonLayout;
        this.detailText = detailText;
    }

    public abstract void setViewModel(@Nullable UpdateFirmwareViewModel viewModel);
}
