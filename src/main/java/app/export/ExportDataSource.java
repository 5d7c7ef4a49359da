/*
 * Produces export data for the given columns as a raw Single.
 */
package app.export;

import java.util.List;

import io.reactivex.Single;

public interface ExportDataSource {
    Single exportColumns(List columns);
}
