/*
 * Contract for a stream of the combined tag inputs.
 */
package app.domain.usecases;

import F7.Flowable;

public interface CombineTagInfo {
    Flowable execute();
}
