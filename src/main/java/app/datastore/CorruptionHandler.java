/*
 * Handles a CorruptionException from a data store, returning an untyped result.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object handle(CorruptionException exception, m8.a_2 continuation);
}
