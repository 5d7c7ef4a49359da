/*
 * Submits the form through the activity's presenter when the keyboard's Go action fires.
 */
package com.zennotec.gaea.ui.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The keyboard's Go action on the form's last field submits the form. */
final class ImeActionListener implements TextView.OnEditorActionListener {
    private final LoginSignupActivityBase activity;

    ImeActionListener(LoginSignupActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false so the editor handles them; returning true marks Go as
        // consumed.
        if (actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        }
        activity.presenter.submit();
        return true;
    }
}
