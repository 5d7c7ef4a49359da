package com.zennotec.gaea.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.zennotec.gaea.R;

public class LoginSignupActivityBase_ViewBinding implements Unbinder {
    private LoginSignupActivityBase target;

    public LoginSignupActivityBase_ViewBinding(LoginSignupActivityBase target, View source) {
        this.target = target;

        target._progressView = a_2.a(source, R.id.progress, "field '_progressView'");
        target._formView = a_2.a(source, R.id.form, "field '_formView'");
        target._formHeading = a_2.b(source, R.id.form_heading, "field '_formHeading'", TextView.class);
        target._formSubheading = a_2.b(source, R.id.form_subheading, "field '_formSubheading'", TextView.class);
        target._submitButton = a_2.b(source, R.id.submit_button, "field '_submitButton'", Button.class);
        target._forgotPassword = a_2.b(source, R.id.forgot_password, "field '_forgotPassword'", Button.class);
        target._emailEdit = a_2.b(source, R.id.email, "field '_emailEdit'", EditText.class);
        target._passwordEdit = a_2.b(source, R.id.password, "field '_passwordEdit'", EditText.class);
        target._confirmPasswordEdit = a_2.b(source, R.id.confirm_password, "field '_confirmPasswordEdit'", EditText.class);
    }
}
