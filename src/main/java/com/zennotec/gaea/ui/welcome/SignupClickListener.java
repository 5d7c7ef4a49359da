/*
 * Forwards each click to openSignup on the WelcomeActivity passed to its constructor and ignores
 * the clicked view.
 */
package com.zennotec.gaea.ui.welcome;

import android.view.View;

final class SignupClickListener implements View.OnClickListener {
    private final WelcomeActivity activity;

    SignupClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSignup();
    }
}
