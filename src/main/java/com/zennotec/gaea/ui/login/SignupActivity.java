package com.zennotec.gaea.ui.login;

import android.os.Bundle;

public class SignupActivity extends LoginSignupActivityBase {

    SignupPresenter signupPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        d.a.a_2.a(this);

        setPresenter(signupPresenter);

        super.onCreate(savedInstanceState);

        configureImeAction(_confirmPasswordEdit);
    }
}
