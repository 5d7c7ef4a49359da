/*
 * On a tap, calls the forgot-password activity's attemptPasswordReset; the tapped view itself is
 * not read.
 */
package com.zennotec.gaea.ui.login;

import android.view.View;

final class ResetPasswordClickListener implements View.OnClickListener {
    private final ForgotPasswordActivity activity;

    ResetPasswordClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.attemptPasswordReset();
    }
}
