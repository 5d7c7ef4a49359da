/*
 * OkHttp authenticator that answers a 401 by refreshing the access token and rebuilding the failed
 * request. authenticate locks on the shared TokenStore2 and calls refreshAndRetry. That method
 * reads the refresh token, runs a blocking refresh through IAuthService, stores the returned
 * tokens and reapplies the new access token. Returning null tells OkHttp to stop and hand the 401
 * to the caller.
 */
package com.zennotec.gaea.service;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;

import retrofit2.Response;

public final class TokenRefreshAuthenticator implements Authenticator {
    private final AuthServiceProvider authServiceProvider;
    private final AuthenticatedRequestBuilder authenticatedRequestBuilder;
    private final TokenStore2 tokenStore;

    public TokenRefreshAuthenticator(TokenStore2 tokenStore, AuthServiceProvider authServiceProvider, AuthenticatedRequestBuilder authenticatedRequestBuilder) {
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        Intrinsics.checkNotNullParameter(authServiceProvider, "authServiceProvider");
        Intrinsics.checkNotNullParameter(authenticatedRequestBuilder, "authenticatedRequestBuilder");
        this.tokenStore = tokenStore;
        this.authServiceProvider = authServiceProvider;
        this.authenticatedRequestBuilder = authenticatedRequestBuilder;
    }

    private final Response refreshAccessToken(String refreshToken) {
        try {
            // execute() blocks the thread running the original call. An IOException is rethrown
            // unwrapped through sneakyThrow and surfaces from authenticate, failing the original
            // call.
            Response response = new RefreshTokenRequest(refreshToken).execute(this.authServiceProvider.getAuthService()).execute();
            Intrinsics.checkNotNullExpressionValue(response, "execute(...)");
            return response;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final void saveTokens(TokenResponse tokenResponse) {
        Intrinsics.checkNotNull(tokenResponse);
        this.tokenStore.setAccessToken(tokenResponse.access_token);
        // A response without a refresh token keeps the stored one. The access token is overwritten
        // even when it is null.
        String refreshToken = tokenResponse.refresh_token;
        if (refreshToken != null) {
            this.tokenStore.setRefreshToken(refreshToken);
        }
    }

    @Override
    public Request authenticate(Route route, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // One lock for every client: each client has its own authenticator, all share the token store
        synchronized (this.tokenStore) {
            return refreshAndRetry(response);
        }
    }

    private Request refreshAndRetry(okhttp3.Response response) {
        String refreshToken = this.tokenStore.getRefreshToken();
        // Without a stored refresh token there is no retry.
        if (refreshToken == null) {
            return null;
        }
        Response refreshResponse = refreshAccessToken(refreshToken);
        // A non-2xx refresh response also ends the retry and leaves the stored tokens untouched.
        if (!refreshResponse.isSuccessful()) {
            return null;
        }
        // A successful response with an empty body makes saveTokens throw NullPointerException at
        // its checkNotNull.
        TokenResponse tokenResponse = (TokenResponse) refreshResponse.body();
        saveTokens(tokenResponse);
        AuthenticatedRequestBuilder authenticatedRequestBuilder = this.authenticatedRequestBuilder;
        Request request = response.request();
        Intrinsics.checkNotNull(tokenResponse);
        return authenticatedRequestBuilder.buildAuthenticatedRequest(request, tokenResponse.access_token);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
