/*
 * Contract for observing tag values of one measurement by id.
 */
package app.domain.usecases;

import io.reactivex.Maybe;

public interface GetTagValuesForPulseMeasurement {
    Maybe<app.tags.TagValues> execute(long measurementId);
}
