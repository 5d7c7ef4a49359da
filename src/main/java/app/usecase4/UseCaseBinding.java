/*
 * Contract for a use case that exposes its output as a Flowable.
 */
package app.usecase4;

import F7.Flowable;

public interface UseCaseBinding {
    Flowable execute();
}
