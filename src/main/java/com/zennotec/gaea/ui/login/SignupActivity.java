/*
 * Signup variant of the shared base: it injects SignupPresenter, hands it over before
 * super.onCreate attaches it, and puts the Go action on the confirm-password field.
 */
package com.zennotec.gaea.ui.login;

import android.os.Bundle;

public class SignupActivity extends LoginSignupActivityBase {

    SignupPresenter signupPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);

        setPresenter(signupPresenter);

        super.onCreate(savedInstanceState);

        configureImeAction(_confirmPasswordEdit);
    }
}
