package com.zennotec.gaea.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/** The app's own settings ("com.zennotec.gaea.user.settings", the file MainActivity fills with the defaults). */
public class AppPreferences {
    private final SharedPreferences preferences;

    @Inject
    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("com.zennotec.gaea.user.settings", Context.MODE_PRIVATE);
    }
}
