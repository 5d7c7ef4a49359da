package app.export;

import app.event.EventFormatter;

import exporting.ExportColumnNameProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * UserPreferenceColumn is a class that represents a user preference column in the export.
 *
 * @property identifier           The identifier of the column.
 * @property preferenceIdentifier The preference identifier of the column.
 */
public final class UserPreferenceColumn implements EventFormatter {
    private final String identifier;
    private final String preferenceIdentifier;

    public UserPreferenceColumn(String identifier, String preferenceIdentifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(preferenceIdentifier, "preferenceIdentifier");
        this.identifier = identifier;
        this.preferenceIdentifier = preferenceIdentifier;
    }

    /**
     * Formats the column using the provided ExportColumnNameProvider.
     *
     * @param exportColumnNameProvider The ExportColumnNameProvider used for formatting.
     * @return The formatted column as a string.
     */
    @Override
    public String format(ExportColumnNameProvider exportColumnNameProvider) {
        Intrinsics.checkNotNullParameter(exportColumnNameProvider, "exportColumnNameProvider");
        return exportColumnNameProvider.getPreferenceName(this.preferenceIdentifier);
    }

    @Override
    public String getName() {
        return this.identifier;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPreferenceColumn)) {
            return false;
        }
        UserPreferenceColumn other = (UserPreferenceColumn) obj;
        if (!Intrinsics.areEqual(this.identifier, other.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preferenceIdentifier, other.preferenceIdentifier)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.identifier.hashCode() * 31) + this.preferenceIdentifier.hashCode();
    }

    public String toString() {
        return "UserPreferenceColumn(identifier=" + this.identifier + ", preferenceIdentifier=" + this.preferenceIdentifier + ")";
    }
}
