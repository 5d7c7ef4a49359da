package com.zennotec.gaea.ui.welcome;

import com.zennotec.gaea.prefs.PreferenceStore;

/** Sets WelcomeActivity's field, which only this package sees, for the component's injector. */
public abstract class WelcomeInjections {
    public static void inject(WelcomeActivity activity, PreferenceStore session) {
        activity.session = session;
    }
}
