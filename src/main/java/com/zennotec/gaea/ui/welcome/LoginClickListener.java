/*
 * Forwards each click to openLogin on the WelcomeActivity passed to its constructor and ignores
 * the clicked view.
 */
package com.zennotec.gaea.ui.welcome;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
    private final WelcomeActivity activity;

    LoginClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openLogin();
    }
}
