/*
 * Declares access to user errors, the last id, state and current-user requests, plus a reset.
 */
package app.measurement.source;

import F7.k_2;
import F7.p_2;

import request.SetCurrentUserRequest;

public interface UserRepository {
    k_2 observeErrors();

    Long getLastId();

    k_2 observeRequest(SetCurrentUserRequest request);

    p_2 observeState();

    void reset();
}
