/*
 * Declares one operation that handles a DiscoverListener and reports completion or failure as a
 * Completable.
 */
package app.device.configuration;

import request.SelectionRequest;
import io.reactivex.Completable;

public interface ReadHandler {

    Completable handle(SelectionRequest listener);
}
