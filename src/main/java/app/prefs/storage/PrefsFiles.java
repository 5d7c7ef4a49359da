/*
 * Builds the preferences file for a store name by appending ".preferences_pb", so "settings"
 * becomes "settings.preferences_pb". That name and the context then go to L.a_2.a.
 */
package app.prefs.storage;

import android.content.Context;

import java.io.File;

import u8.Intrinsics;

/** Locates the file that backs a preferences data store. */
public abstract class PrefsFiles {
    public static final File preferencesFile(Context context, String str) {
        Intrinsics.f(context, "<this>");
        Intrinsics.f(str, "name");
        return L.a_2.a(context, Intrinsics.n(str, ".preferences_pb"));
    }
}
