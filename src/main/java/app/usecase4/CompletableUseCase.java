/*
 * Single-method contract for a use case that runs as a Completable.
 */
package app.usecase4;

import io.reactivex.Completable;

public interface CompletableUseCase {
    Completable execute();
}
