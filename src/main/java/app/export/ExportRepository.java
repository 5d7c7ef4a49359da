/*
 * Declares a fetch of the export items a request selects, as a Maybe.
 */
package app.export;

import app.export2.GetExportValuesRequest;

import io.reactivex.Maybe;

public interface ExportRepository {
    Maybe fetchExportItems(GetExportValuesRequest request);
}
