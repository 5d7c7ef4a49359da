/*
 * Writes to a given Writer, as a Completable that ends or fails.
 */
package app.export;

import java.io.Writer;

import io.reactivex.Completable;

public interface ExportWriter {
    Completable write(Writer writer);
}
