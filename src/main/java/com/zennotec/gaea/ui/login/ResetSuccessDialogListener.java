package com.zennotec.gaea.ui.login;

import android.content.DialogInterface;

/** Closing the reset dialog goes back to the login form. */
final class ResetSuccessDialogListener implements DialogInterface.OnDismissListener {
    private final ForgotPasswordActivity activity;

    ResetSuccessDialogListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
