/*
 * Contract for a stream of the combined tag values.
 */
package app.domain.usecases;

import io.reactivex.Flowable;

public interface FetchCombinedTagValues {
    Flowable<app.tags.TagValues> execute();
}
