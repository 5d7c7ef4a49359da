/*
 * Abstract binding for the fragment_pair_device layout, holding a panel, three buttons and a view
 * flipper together with a nullable PairDeviceViewModel. Subclasses supply the views and implement
 * setViewModel, and getViewModel returns whatever was last stored. The static inflate methods
 * build the binding from that layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.pairing.PairDeviceViewModel;

public abstract class PairDeviceBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootPanel;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final ViewFlipper flipper;

    // variables
    @Nullable
    protected PairDeviceViewModel viewModel;

    protected PairDeviceBaseBinding(@NonNull final Object bindingComponent,
                                    @NonNull final View root,
                                    @SuppressWarnings("unused") final int localFieldCount,
                                    @NonNull final LinearLayout rootPanel,
                                    @NonNull final Button firstButton,
                                    @NonNull final Button secondButton,
                                    @NonNull final Button thirdButton,
                                    @NonNull final ViewFlipper flipper) {
        // localFieldCount reserves observable slots in the base binding before the view fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);

        this.rootPanel = rootPanel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.flipper = flipper;
    }

    /**
     * The concrete binding decides how a new model is stored and when the views are rebound.
     */
    public abstract void setViewModel(@Nullable final PairDeviceViewModel model);

    @Nullable
    public PairDeviceViewModel getViewModel() {
        // Returns the field as stored, so it is null before any setViewModel call.
        return viewModel;
    }

    @NonNull
    public static PairDeviceBaseBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null component, making this the same as the four-argument form called with null.
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static PairDeviceBaseBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot,
                                                @Nullable final Object component) {
        // inflateInternal inflates fragment_pair_device into root, adding it only when
        // attachToRoot is true. The cast fails with ClassCastException if that layout's binding
        // does not extend this class.
        return (PairDeviceBaseBinding) inflateInternal(layoutInflater, R.layout.fragment_pair_device, root,
                attachToRoot, component);
    }
}
