/*
 * Combines one flag, kept in a private session preferences file, with login state that TokenStore2
 * is asked for on every call.
 */
package com.zennotec.gaea.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennotec.gaea.service.TokenStore2;

import javax.inject.Inject;

/** The person's session on this device: whether the onboarding pages were gone through, and whether they are logged in. */
public class PreferenceStore {
    private static final String NAME = "com.zennotec.gaea.session";
    private static final String KEY_ONBOARDING_COMPLETED = "onboarding_completed";

    private final SharedPreferences preferences;
    private final TokenStore2 tokens;

    @Inject
    public PreferenceStore(Context context, TokenStore2 tokens) {
        this.preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        this.tokens = tokens;
    }

    /**
     * Nothing here is cached, so the answer follows the token store at once.
     */
    public boolean isLoggedIn() {
        return tokens.isLoggedIn();
    }

    /**
     * False until setCompletedOnboarding(true) has been called, as on a fresh install.
     */
    public boolean hasCompletedOnboarding() {
        return preferences.getBoolean(KEY_ONBOARDING_COMPLETED, false);
    }

    public void setCompletedOnboarding(boolean completed) {
        // apply() writes to disk in the background but updates the in-memory value at once, so a
        // read right after sees it.
        preferences.edit().putBoolean(KEY_ONBOARDING_COMPLETED, completed).apply();
    }
}
