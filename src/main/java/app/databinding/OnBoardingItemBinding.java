/*
 * Abstract binding for the fragment_onboarding_item layout, holding five views and a nullable
 * OnBoardingItem that subclasses bind through setItem. The static inflate methods inflate that
 * layout through inflateInternal and cast the result to this type. Callers get a ready binding
 * without naming the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.onboarding.OnBoardingItem;

public abstract class OnBoardingItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Guideline guideline;

    // variables
    @Nullable
    protected OnBoardingItem item;

    /**
     * localFieldCount goes to the base binding; OnBoardingItemContentBinding passes 0 because the
     * item is not observed.
     */
    protected OnBoardingItemBinding(@NonNull final Object bindingComponent,
                                    @NonNull final View root,
                                    @SuppressWarnings("unused") final int localFieldCount,
                                    @NonNull final FrameLayout frameLayout,
                                    @NonNull final TextView titleText,
                                    @NonNull final ImageView iconImage,
                                    @NonNull final TextView subtitleText,
                                    @NonNull final Guideline guideline) {
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
    }

    /**
     * The item stays null until this runs. OnBoardingItemContentBinding's version stores it, sets
     * a dirty bit and requests a rebind. Null is allowed and binds default values.
     */
    public abstract void setItem(@Nullable final OnBoardingItem item);

    @NonNull
    public static OnBoardingItemBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so this form behaves like the four-argument one called
        // with null.
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static OnBoardingItemBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot,
                                                @Nullable final Object component) {
        // root may be null and attachToRoot decides whether the inflated view is added to it. The
        // cast fails with ClassCastException if the binding built for fragment_onboarding_item
        // does not extend this class.
        return (OnBoardingItemBinding) inflateInternal(layoutInflater, R.layout.fragment_onboarding_item, root,
                attachToRoot, component);
    }
}
