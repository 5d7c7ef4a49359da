/*
 * Declares one operation that handles a DiscoverListener and reports completion or failure as a
 * Completable.
 */
package app.device.configuration;

import app.device.dao.DiscoverListener;
import io.reactivex.Completable;

public interface ReadHandler {

    Completable handle(DiscoverListener listener);
}
