/*
 * Contract for a stream of the combined tag values.
 */
package app.domain.usecases;

import F7.Flowable;

public interface FetchCombinedTagValues {
    Flowable execute();
}
