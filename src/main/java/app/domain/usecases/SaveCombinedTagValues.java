/*
 * Contract for saving the tag values carried by a request.
 */
package app.domain.usecases;

import io.reactivex.Completable;

import app.tags.SaveTagValuesRequest;

public interface SaveCombinedTagValues {
    Completable merge(SaveTagValuesRequest request);
}
