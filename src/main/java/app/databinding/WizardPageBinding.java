/*
 * Abstract binding for a page with an action button, title and subtitle TextViews, an icon and two
 * Guidelines, plus one WizardPageResources variable set through the abstract setResources. Its
 * static factories inflate a fixed layout resource with ViewDataBinding.inflateInternal and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

public abstract class WizardPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Guideline startGuide;
    @NonNull
    public final Guideline endGuide;
    // variables
    protected WizardPageResources resources;

    protected WizardPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, TextView titleText, ImageView iconView, TextView subtitleText, Guideline startGuide, Guideline endGuide) {
        // Views are stored straight from the arguments, in the constructor's parameter order,
        // without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
    }

    public abstract void setResources(@Nullable WizardPageResources resources);

    /**
     * Passes a null binding component; when attachToRoot is true and root is non-null, the
     * inflated view is added to root.
     */
    @NonNull
    public static WizardPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static WizardPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the fixed layout resource yields a binding of
        // another type.
        return (WizardPageBinding)ViewDataBinding.inflateInternal(inflater, 2131558540, root, attachToRoot, bindingComponent);
    }

}
