/*
 * Produces a request carrying an access token, for first sends and retries.
 */
package com.zennotec.gaea.service;

import okhttp3.Request;

public interface AuthenticatedRequestBuilder {
    Request buildAuthenticatedRequest(Request request, String token);
}
