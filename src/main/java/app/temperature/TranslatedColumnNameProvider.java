/*
 * Answers the export's string lookups from the Android Context: user preference values from a
 * shared preferences file, and localized string resources.
 */
package app.temperature;

import android.content.Context;

import app.export.StringProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the user preferences and translated strings.
 */
public final class TranslatedColumnNameProvider implements StringProvider {
    private final Context context;

    public TranslatedColumnNameProvider(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    @Override
    public String getPreferenceName(String preferenceIdentifier) {
        Intrinsics.checkNotNullParameter(preferenceIdentifier, "preferenceIdentifier");
        String string = this.context.getSharedPreferences("com.zennotec.gaea.user.settings", 0).getString(preferenceIdentifier, "");
        return string != null ? string : "";
    }

    @Override
    public String getTranslatedName(int idResource) {

        String string = this.context.getString(idResource);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
