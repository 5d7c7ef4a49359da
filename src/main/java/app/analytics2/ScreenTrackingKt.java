/*
 * Lets a fragment log a screen view: trackScreen builds a ScreenViewEvent from the given screen
 * name and the fragment's class, and hands it to the supplied Analytics.
 */
package app.analytics2;

import androidx.fragment.app.Fragment;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ScreenTrackingKt {
    public static final void trackScreen(Fragment fragment, String name, Analytics analytics) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // The fragment's runtime class is used, not the declared type, so a subclass is reported
        // under its own name.
        analytics.logEvent(new ScreenViewEvent(name, Reflection.getOrCreateKotlinClass(fragment.getClass())));
    }
}
