/*
 * Attaches the welcome layout's signup and login buttons to the activity's fields and nulls them
 * on unbind, which throws if run a second time.
 */
package com.zennotec.gaea.ui.welcome;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        // Each button is found by id under source. A missing id or a non-Button view fails here,
        // before any listener is set.
        target._signupButton = Utils.findRequiredViewAsType(source, R.id.signup_button, "field '_signupButton'", Button.class);
        target._loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field '_loginButton'", Button.class);
    }

    @Override
    public void unbind() {
        WelcomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._signupButton = null;
        target._loginButton = null;
    }
}
