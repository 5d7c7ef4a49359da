package com.zennotec.gaea.util;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/** The status bar colour of the older screens. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
