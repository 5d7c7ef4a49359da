/*
 * Contract for a use case whose result is a Flowable stream.
 */
package app.usecase4;

import io.reactivex.Flowable;

public interface FlowUseCase {

    Flowable execute();
}
