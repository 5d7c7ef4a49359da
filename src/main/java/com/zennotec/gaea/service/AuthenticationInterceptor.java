/*
 * OkHttp interceptor that puts the current access token on every outgoing request. Each intercept
 * call reads the token from TokenStore2 at that moment and has the AuthenticatedRequestBuilder
 * build an authorized copy. It then forwards that copy down the chain. A token saved later by the
 * refresh authenticator is therefore used on the next request without rebuilding the client.
 */
package com.zennotec.gaea.service;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthenticationInterceptor implements Interceptor {
    private final AuthenticatedRequestBuilder authenticatedRequestBuilder;
    private final TokenStore2 tokenStore;

    public AuthenticationInterceptor(TokenStore2 tokenStore, AuthenticatedRequestBuilder authenticatedRequestBuilder) {
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        Intrinsics.checkNotNullParameter(authenticatedRequestBuilder, "authenticatedRequestBuilder");
        this.tokenStore = tokenStore;
        this.authenticatedRequestBuilder = authenticatedRequestBuilder;
    }

    private final Request attachAuthorization(Request request) {
        Request authorizedRequest = this.authenticatedRequestBuilder.buildAuthenticatedRequest(request, this.tokenStore.getAccessToken());
        // Throws NullPointerException if the builder returns null, rather than passing null on to
        // proceed.
        Intrinsics.checkNotNullExpressionValue(authorizedRequest, "createRequestWithAuthorization(...)");
        return authorizedRequest;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Intrinsics.checkNotNull(request);
        Response response = chain.proceed(attachAuthorization(request));
        Intrinsics.checkNotNullExpressionValue(response, "proceed(...)");
        return response;
    }
}
