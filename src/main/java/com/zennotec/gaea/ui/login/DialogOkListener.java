package com.zennotec.gaea.ui.login;

import android.content.DialogInterface;

/** Closing the success dialog closes the form with success. */
final class DialogOkListener implements DialogInterface.OnDismissListener {
    private final LoginSignupActivityBase activity;

    DialogOkListener(LoginSignupActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finishWithSuccess();
    }
}
