/*
 * Resolves a colour resource id to its colour int through ContextCompat, using the given context.
 */
package app.theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
