/*
 * Declares access to user errors, the last id, state and current-user requests, plus a reset.
 */
package app.measurement.source;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import request.SetCurrentUserRequest;

public interface UserRepository {
    Observable<model.User> observeErrors();

    Long getLastId();

    Long getUserId();

    Maybe observeRequest(SetCurrentUserRequest request);

    Maybe observeState();

    void reset();
}
