/*
 * Builds IConnectService clients that carry tokens. getConnectService passes null for the
 * interceptor and authenticator, but buildHttpClient in the base class calls the overridden
 * createClientBuilder, which substitutes this provider's own AuthenticationInterceptor and
 * TokenRefreshAuthenticator. The resulting client adds the access token to each request and
 * attempts a refresh on 401. The RxJava2 adapter lets the Single method work alongside the Call
 * ones.
 */
package com.zennotec.gaea.service;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.support.AppInfoSource;

public final class ConnectServiceRetrofitProvider extends RetrofitServiceFactory implements ConnectServiceProvider {
    private final AuthenticationInterceptor authenticationInterceptor;
    private final TokenRefreshAuthenticator refreshTokenAuthenticator;

    public ConnectServiceRetrofitProvider(AppInfoSource appInfoSource, AuthenticationInterceptor authenticationInterceptor, TokenRefreshAuthenticator tokenRefreshAuthenticator) {
        super(appInfoSource);
        // These checks run after super(), so a null appInfoSource fails first in the base
        // constructor under the name _environment.
        Intrinsics.checkNotNullParameter(appInfoSource, "environment");
        Intrinsics.checkNotNullParameter(authenticationInterceptor, "_authenticationInterceptor");
        Intrinsics.checkNotNullParameter(tokenRefreshAuthenticator, "_refreshTokenAuthenticator");
        this.authenticationInterceptor = authenticationInterceptor;
        this.refreshTokenAuthenticator = tokenRefreshAuthenticator;
    }

    // Always uses this provider's own interceptor and authenticator, ignoring the arguments
    @Override
    protected OkHttpClient.Builder createClientBuilder(Interceptor authenticationInterceptor, Authenticator refreshTokenAuthenticator) {
        return super.createClientBuilder(this.authenticationInterceptor, this.refreshTokenAuthenticator);
    }

    @Override
    public IConnectService getConnectService() {
        // Each call builds a new Retrofit instance and OkHttp client, so callers should keep the
        // result instead of calling again per request.
        return (IConnectService) createService(IConnectService.class, null, null, RxJava2CallAdapterFactory.create());
    }
}
