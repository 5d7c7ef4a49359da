/*
 * Adds no members and exposes app.export.ColumnProvider's contract under the exporting package.
 */
package exporting;

import java.util.List;

public interface ExportColumnsSource extends app.export.ColumnProvider {
}
