/*
 * Contract for a named item that renders itself as text using the export column names it is given.
 */
package app.event;

import exporting.ExportColumnNameProvider;

public interface EventFormatter {
    String format(ExportColumnNameProvider exportColumnNameProvider);

    String getName();
}
