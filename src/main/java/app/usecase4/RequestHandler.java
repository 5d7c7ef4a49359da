/*
 * Contract for handling a DiscoverListener request, returning a Completable for that work.
 */
package app.usecase4;

import F7.Completable;

import request.DiscoverListener;

public interface RequestHandler {
    Completable handle(DiscoverListener request);
}
