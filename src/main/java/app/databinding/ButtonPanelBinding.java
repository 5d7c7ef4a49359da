/*
 * Abstract base binding that keeps two buttons and a status text view handed in by a concrete
 * subclass, plus a nullable ActionViewModel that the subclass stores and binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewmodel.ActionViewModel;

public abstract class ButtonPanelBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView statusText;

    // variables
    @Nullable
    protected ActionViewModel viewModel;

    /**
     * localFieldCount goes straight to the base binding; PairingButtonsBinding passes 2 for the
     * two LiveData values it observes.
     */
    protected ButtonPanelBinding(@NonNull final Object bindingComponent,
                                 @NonNull final View root,
                                 @SuppressWarnings("unused") final int localFieldCount,
                                 @NonNull final Button firstButton,
                                 @NonNull final Button secondButton,
                                 @NonNull final TextView statusText) {
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.statusText = statusText;
    }

    /**
     * The model may be null; PairingButtonsBinding then turns every click into a no-op.
     */
    public abstract void setViewModel(@Nullable final ActionViewModel model);
}
