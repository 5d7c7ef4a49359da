/*
 * Contract for a stream of the combined tag inputs.
 */
package app.domain.usecases;

import io.reactivex.Flowable;

public interface CombineTagInfo {
    Flowable<app.tags.TagInfo> execute();
}
