/*
 * Resolves export column names from string resource ids or preference identifiers.
 */
package exporting;

public interface ExportColumnNameProvider {
    String getTranslatedName(int stringResource);

    String getPreferenceName(String preferenceIdentifier);
}
