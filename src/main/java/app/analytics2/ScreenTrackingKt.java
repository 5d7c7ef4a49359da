package app.analytics2;

import androidx.fragment.app.Fragment;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ScreenTrackingKt {
    public static final void trackScreen(Fragment fragment, String name, Analytics analytics) {
        Intrinsics.f(fragment, "<this>");
        Intrinsics.f(name, "name");
        Intrinsics.f(analytics, "analytics");
        analytics.logEvent(new ScreenViewEvent(name, Reflection.b(fragment.getClass())));
    }
}
