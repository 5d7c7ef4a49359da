/*
 * Shows the settings screen by placing a SettingsFragment in the window's content view when the
 * activity is first created.
 */
package com.zennotec.gaea.ui.settings;

import android.os.Bundle;

import settings.injection.SettingsFragment;

/** Shows the settings screen (SettingsFragment). */
public final class SettingsActivity extends SettingsActivityBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
