/*
 * Single-method contract for a use case that runs as a Completable.
 */
package app.usecase4;

import F7.Completable;

public interface CompletableUseCase {
    Completable execute();
}
