/*
 * Abstract binding for the login and sign-up layout, holding direct references to its input
 * fields, buttons, progress bar, divider and root, plus a nullable view model slot. The static
 * inflate methods build an instance from R.layout.activity_login_signup through
 * ViewDataBinding.inflateInternal, and a concrete subclass supplies setViewModel. Callers inflate
 * first, then hand over the view model, and read the public view fields for anything not bound in
 * the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthenticationBinding4 extends ViewDataBinding {

	@NonNull
	public final EditText emailInput;
	@NonNull
	public final Button loginButton;
	@Nullable
	protected AuthenticationViewModel viewModel;
	@NonNull
	public final TextView errorText;
	@NonNull
	public final TextInputLayout emailLayout;
	@NonNull
	public final EditText passwordInput;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final View divider;
	@NonNull
	public final Button registerButton;
	@NonNull
	public final TextInputLayout passwordLayout;
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Parameters arrive in a different order from the field declarations, so callers must match
	 * this signature rather than the field order; the first three go straight to ViewDataBinding.
	 */
	protected AuthenticationBinding4(final Object bindingComponent, final View root, final int localFieldCount
			, final EditText emailInput, final Button loginButton, final TextView errorText, final View divider
			, final ConstraintLayout rootLayout, final EditText passwordInput, final ProgressBar progressBar
			, final Button registerButton, final TextInputLayout emailLayout
			, final TextInputLayout passwordLayout) {
		super(bindingComponent, root, localFieldCount);
		this.emailInput = emailInput;
		this.loginButton = loginButton;
		this.errorText = errorText;
		this.emailLayout = emailLayout;
		this.passwordInput = passwordInput;
		this.progressBar = progressBar;
		this.divider = divider;
		this.registerButton = registerButton;
		this.passwordLayout = passwordLayout;
		this.rootLayout = rootLayout;
	}

	/**
	 * Convenience overload that delegates to the four-argument form with a null component.
	 */
	@NonNull
	public static AuthenticationBinding4 inflate(@NonNull final LayoutInflater inflater
			, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// The default component is looked up, but inflation runs without a component
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@NonNull
	public static AuthenticationBinding4 inflate(@NonNull final LayoutInflater inflater
			, @Nullable final ViewGroup root, final boolean attachToRoot
			, @Nullable final Object component) {
		// The cast holds only if the layout's generated binding class is a subclass of this type;
		// otherwise it fails with ClassCastException.
		return (AuthenticationBinding4) ViewDataBinding.inflateInternal(inflater
				, R.layout.activity_login_signup, root, attachToRoot, component);
	}

	/**
	 * Implemented by the concrete binding, which stores the model and schedules a rebind.
	 */
	public abstract void setViewModel(@Nullable final AuthenticationViewModel viewModel);
}
