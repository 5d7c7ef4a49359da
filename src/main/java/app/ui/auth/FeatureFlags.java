/*
 * Reports one feature flag that is fixed on: isEnabled always returns true.
 */
package app.ui.auth;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
