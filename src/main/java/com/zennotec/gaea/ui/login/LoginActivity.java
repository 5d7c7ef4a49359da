/*
 * Login variant of the shared base: it injects LoginPresenter, hands it over before super.onCreate
 * attaches it, and puts the Go action on the password field.
 */
package com.zennotec.gaea.ui.login;

import android.os.Bundle;

public class LoginActivity extends LoginSignupActivityBase {

    LoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);

        setPresenter(loginPresenter);

        super.onCreate(savedInstanceState);

        configureImeAction(_passwordEdit);
    }
}
