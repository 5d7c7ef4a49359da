/*
 * Holds three resource ids for a wizard page that cannot change after construction. It is
 * Serializable so it can travel in a fragment's arguments bundle, and two instances are equal when
 * all three ids match.
 */
package com.zennotec.gaea.ui.wizard;

/** What one wizard page shows: a title and a message (string resources; 0 for none) and an icon (drawable). */
public final class WizardPageResources implements java.io.Serializable {
    private final int title;
    private final int message;
    private final int icon;

    public WizardPageResources(int title, int message, int icon) {
        this.title = title;
        this.message = message;
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WizardPageResources)) {
            return false;
        }
        WizardPageResources that = (WizardPageResources) other;
        return title == that.title && message == that.message && icon == that.icon;
    }

    @Override
    public int hashCode() {
        // Combines the three ids in order: title 1, message 2 and icon 3 give (31+2)*31+3 = 1026.
        // Int overflow wraps silently.
        return (title * 31 + message) * 31 + icon;
    }
}
