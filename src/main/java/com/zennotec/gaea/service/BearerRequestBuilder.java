/*
 * Sets an "Authorization: Bearer <token>" header. With a null token the request is returned
 * unchanged and goes out without authorization.
 */
package com.zennotec.gaea.service;

import okhttp3.Request;

public class BearerRequestBuilder implements AuthenticatedRequestBuilder {
    public BearerRequestBuilder() {
    }

    @Override
    public Request buildAuthenticatedRequest(Request request, String token) {
        if (token == null) {
            return request;
        }
        // Replaces any existing Authorization header with the bearer token
        return request.newBuilder().removeHeader("Authorization").addHeader("Authorization", "Bearer " + token).build();
    }
}
