/*
 * Creates AuthService implementations that can return RxJava2 types, reusing one
 * RxJava2CallAdapterFactory made in the constructor. It passes null for the interceptor and
 * authenticator and keeps the base createClientBuilder. The service's client therefore attaches no
 * token and has only the default 30-second timeouts.
 */
package com.zennotec.gaea.service;

import com.zennotec.gaea.service.auth.AuthService;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.support.AppInfoSource;

public final class RxAuthServiceRetrofitProvider extends RetrofitServiceFactory implements RxAuthServiceProvider {
    private final AuthenticationInterceptor authenticationInterceptor;
    private final TokenRefreshAuthenticator refreshTokenAuthenticator;

    private final RxJava2CallAdapterFactory rxCallAdapterFactory;

    public RxAuthServiceRetrofitProvider(AppInfoSource appInfoSource, AuthenticationInterceptor authenticationInterceptor, TokenRefreshAuthenticator tokenRefreshAuthenticator) {
        super(appInfoSource);
        Intrinsics.checkNotNullParameter(appInfoSource, "environment");
        Intrinsics.checkNotNullParameter(authenticationInterceptor, "authenticationInterceptor");
        Intrinsics.checkNotNullParameter(tokenRefreshAuthenticator, "refreshTokenAuthenticator");
        this.authenticationInterceptor = authenticationInterceptor;
        this.refreshTokenAuthenticator = tokenRefreshAuthenticator;
        // The factory is created once, but the Retrofit and OkHttp instances behind it are rebuilt
        // on every getAuthService call.
        this.rxCallAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    @Override
    public AuthService getAuthService() {
        return (AuthService) super.createService(AuthService.class, null, null, this.rxCallAdapterFactory);
    }
}
