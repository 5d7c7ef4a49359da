/*
 * Supplies one feature default, fixed to enabled.
 */
package ui;

/**
 * Feature toggle configuration.
 */
public abstract class Toggles {

    /**
     * Whether the feature is enabled by default; always true.
     */
    public static boolean isEnabledByDefault() {
        return true;
    }
}
