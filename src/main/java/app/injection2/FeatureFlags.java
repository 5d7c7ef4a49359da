/*
 * Exposes one flag check, and isEnabled always returns true.
 */
package app.injection2;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
