/*
 * Contract for a use case that exposes its output as a Flowable.
 */
package app.usecase4;

import io.reactivex.Flowable;

public interface UseCaseBinding {
    Flowable execute();
}
