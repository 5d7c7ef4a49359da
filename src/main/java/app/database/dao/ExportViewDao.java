/*
 * Contract for loading the export rows of one organisation as a Maybe.
 */
package app.database.dao;

public interface ExportViewDao {

    io.reactivex.Maybe observeExportView(long organisationId);

}
