/*
 * Export column whose header text is looked up by string resource id through the given name
 * provider, while getName returns the fixed identifier. Equality and hash cover both the
 * identifier and the resource id.
 */
package app.export;

import app.event.EventFormatter;

import exporting.ExportColumnNameProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedColumn implements EventFormatter {

    private final String identifier;
    private final int stringResource;

    public TranslatedColumn(String identifier, int stringResource) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.identifier = identifier;
        this.stringResource = stringResource;
    }

    @Override
    public String format(ExportColumnNameProvider exportColumnNameProvider) {
        Intrinsics.checkNotNullParameter(exportColumnNameProvider, "exportColumnNameProvider");
        // The header depends on the provider passed in, so the same column can format to different
        // text with different providers while its name stays constant.
        return exportColumnNameProvider.getTranslatedName(this.stringResource);
    }

    @Override
    public String getName() {
        return this.identifier;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslatedColumn)) {
            return false;
        }
        TranslatedColumn other = (TranslatedColumn) obj;
        if (!Intrinsics.areEqual(this.identifier, other.identifier)) {
            return false;
        }
        if (this.stringResource != other.stringResource) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The resource id is added as its own int hash, so the result follows equals on both
        // fields.
        return (this.identifier.hashCode() * 31) + this.stringResource;
    }

    public String toString() {
        return "TranslatedColumn(identifier=" + this.identifier + ", stringResource=" + this.stringResource + ")";
    }
}
