/*
 * Fills LoginSignupActivityBase's nine view fields from the shared login/signup layout and nulls
 * them on unbind. The binding targets the base class, so LoginActivity and SignupActivity both get
 * the same fields from one layout.
 */
package com.zennotec.gaea.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class LoginSignupActivityBase_ViewBinding implements Unbinder {
    private LoginSignupActivityBase target;

    public LoginSignupActivityBase_ViewBinding(LoginSignupActivityBase target, View source) {
        this.target = target;

        // R.id.progress is also used by the forgot-password binding; each lookup is scoped to its
        // own source view, so the two do not clash.
        target._progressView = Utils.findRequiredView(source, R.id.progress, "field '_progressView'");
        target._formView = Utils.findRequiredView(source, R.id.form, "field '_formView'");
        target._formHeading = Utils.findRequiredViewAsType(source, R.id.form_heading, "field '_formHeading'", TextView.class);
        target._formSubheading = Utils.findRequiredViewAsType(source, R.id.form_subheading, "field '_formSubheading'", TextView.class);
        target._submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field '_submitButton'", Button.class);
        target._forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field '_forgotPassword'", Button.class);
        target._emailEdit = Utils.findRequiredViewAsType(source, R.id.email, "field '_emailEdit'", EditText.class);
        target._passwordEdit = Utils.findRequiredViewAsType(source, R.id.password, "field '_passwordEdit'", EditText.class);
        // The confirm-password field is required for login too: the layout must contain it, and
        // setConfirmPasswordVisible only hides it.
        target._confirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field '_confirmPasswordEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        LoginSignupActivityBase target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._progressView = null;
        target._formView = null;
        target._formHeading = null;
        target._formSubheading = null;
        target._submitButton = null;
        target._forgotPassword = null;
        target._emailEdit = null;
        target._passwordEdit = null;
        target._confirmPasswordEdit = null;
    }
}
