/*
 * On a tap, runs the presenter's submit, which validates the fields before any login or sign-up
 * request is made.
 */
package com.zennotec.gaea.ui.login;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    private final LoginSignupActivityBase activity;

    SubmitClickListener(LoginSignupActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.submit();
    }
}
