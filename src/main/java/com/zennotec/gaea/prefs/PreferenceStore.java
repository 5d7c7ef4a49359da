package com.zennotec.gaea.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/** The person's session on this device: whether the onboarding pages were gone through. */
public class PreferenceStore {
    private static final String NAME = "com.zennotec.gaea.session";
    private static final String KEY_ONBOARDING_COMPLETED = "onboarding_completed";

    private final SharedPreferences preferences;

    @Inject
    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean hasCompletedOnboarding() {
        return preferences.getBoolean(KEY_ONBOARDING_COMPLETED, false);
    }

    public void setCompletedOnboarding(boolean completed) {
        preferences.edit().putBoolean(KEY_ONBOARDING_COMPLETED, completed).apply();
    }
}
