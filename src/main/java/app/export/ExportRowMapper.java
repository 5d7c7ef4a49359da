/*
 * Maps raw lists of headers and export values to a list of rows.
 */
package app.export;

import java.util.List;

public interface ExportRowMapper {
    List mapRows(List headers, List exportValues);
}
