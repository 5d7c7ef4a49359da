/*
 * Supplies the columns to export as a raw list.
 */
package app.export;

import java.util.List;

public interface ColumnProvider {
    List getExportColumns();
}
