/*
 * Declares the binding type for the fragment_sign_up layout: twelve non-null view references, a
 * single view model variable with an abstract setter, and two static inflate methods that build a
 * binding from a LayoutInflater. The short inflate overload forwards to the long one with a null
 * binding component. The long one asks the data binding library to inflate the layout resource and
 * returns the result cast to this type.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;

public abstract class AuthenticationBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText firstInput;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final android.widget.TextView secondLabel;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.EditText thirdInput;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout thirdLayout;
    // variables
    protected AuthenticationViewModel viewModel;

    /**
     * The constructor only stores the supplied views and forwards bindingComponent and
     * localFieldCount to ViewDataBinding. Nothing here reads the view model.
     */
    protected AuthenticationBindingBase(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ,android.widget.EditText firstInput
        ,android.widget.EditText secondInput
        ,android.widget.TextView firstLabel
        ,android.widget.TextView secondLabel
        ,android.view.View divider
        ,androidx.constraintlayout.widget.ConstraintLayout container
        ,android.widget.EditText thirdInput
        ,android.widget.ProgressBar progressBar
        ,android.widget.Button submitButton
        ,com.google.android.material.textfield.TextInputLayout firstLayout
        ,com.google.android.material.textfield.TextInputLayout secondLayout
        ,com.google.android.material.textfield.TextInputLayout thirdLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.divider = divider;
        this.container = container;
        this.thirdInput = thirdInput;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    // variable setters
    public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

    /**
     * As with LayoutInflater.inflate, attachToRoot true adds the inflated layout to root. With
     * false, root may still supply layout parameters.
     */
    @NonNull
    public static AuthenticationBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component, so the inflated binding is created without one.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static AuthenticationBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding the library associates with fragment_sign_up. The
        // cast throws ClassCastException if that binding is not an AuthenticationBindingBase.
        return (AuthenticationBindingBase) inflateInternal(inflater, R.layout.fragment_sign_up,
                root, attachToRoot, bindingComponent);
    }
}
