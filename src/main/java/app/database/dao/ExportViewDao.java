package app.database.dao;

public interface ExportViewDao {

    F7.k_2 observeExportView(long organisationId);

}
