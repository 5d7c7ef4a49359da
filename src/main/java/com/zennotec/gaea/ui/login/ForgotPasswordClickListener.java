/*
 * On a tap, calls the login or sign-up activity's openForgotPassword; the tapped view itself is
 * not read.
 */
package com.zennotec.gaea.ui.login;

import android.view.View;

final class ForgotPasswordClickListener implements View.OnClickListener {
    private final LoginSignupActivityBase activity;

    ForgotPasswordClickListener(LoginSignupActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openForgotPassword();
    }
}
