/*
 * Adds nothing to ExportColumnNameProvider; it usable wherever that provider is expected.
 */
package app.export;

import exporting.ExportColumnNameProvider;

public interface StringProvider extends ExportColumnNameProvider {
}
