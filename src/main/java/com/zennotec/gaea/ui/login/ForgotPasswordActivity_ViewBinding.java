/*
 * Fills ForgotPasswordActivity's four view fields from the inflated layout and clears them on
 * unbind. Each lookup is required, so a layout lacking one of these ids fails at bind time with
 * the quoted field name in the message.
 */
package com.zennotec.gaea.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        this.target = target;

        target._progress = Utils.findRequiredView(source, R.id.progress, "field '_progress'");
        target._form = Utils.findRequiredView(source, R.id.forgot_password_form, "field '_form'");
        target._email = Utils.findRequiredViewAsType(source, R.id.email, "field '_email'", EditText.class);
        target._resetPassword = Utils.findRequiredViewAsType(source, R.id.reset_password_button, "field '_resetPassword'", Button.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._progress = null;
        target._form = null;
        target._email = null;
        target._resetPassword = null;
    }
}
