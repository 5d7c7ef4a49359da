/*
 * Contract for handling a DiscoverListener request, returning a Completable for that work.
 */
package app.usecase4;

import io.reactivex.Completable;

import request.SelectionRequest;

public interface RequestHandler {
    Completable handle(SelectionRequest request);
}
