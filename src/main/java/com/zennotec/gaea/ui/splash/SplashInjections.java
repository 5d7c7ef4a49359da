package com.zennotec.gaea.ui.splash;

import com.zennotec.gaea.prefs.AppPreferences;
import com.zennotec.gaea.prefs.PreferenceStore;

/** Sets SplashActivity's fields, which only this package sees, for the component's injector. */
public abstract class SplashInjections {
    public static void inject(SplashActivity activity, PreferenceStore session, AppPreferences preferences) {
        activity.session = session;
        activity.preferences = preferences;
    }
}
