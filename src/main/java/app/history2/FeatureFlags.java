/*
 * Holds one flag check, isEnabled, which unconditionally returns true.
 */
package app.history2;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
