/*
 * Base class that turns a Retrofit service interface into an implementation bound to the
 * environment's base URL. createService and createServiceWithoutAdapter each build a fresh Gson
 * converter, OkHttpClient and Retrofit instance on every call; nothing is cached. Subclasses shape
 * the client by overriding createClientBuilder, which buildHttpClient calls for both entry points.
 */
package com.zennotec.gaea.service;

import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.support.AppInfoSource;
import app.support.DateDeserializer;

import app.util.Passthrough;

public abstract class RetrofitServiceFactory {
    public static final ConstructorMarker DEFAULT = new ConstructorMarker(null);
    private final AppInfoSource environment;

    public RetrofitServiceFactory(AppInfoSource appInfoSource) {
        Intrinsics.checkNotNullParameter(appInfoSource, "_environment");
        this.environment = appInfoSource;
    }

    private final OkHttpClient buildHttpClient(Interceptor authenticationInterceptor, Authenticator refreshTokenAuthenticator) {
        OkHttpClient client = createClientBuilder(authenticationInterceptor, refreshTokenAuthenticator).build();
        Intrinsics.checkNotNullExpressionValue(client, "build(...)");
        return client;
    }

    private final GsonConverterFactory createGsonConverterFactory() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Every java.util.Date field is decoded by DateDeserializer instead of Gson's default date
        // handling.
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        Passthrough.wrap(gsonBuilder);
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gsonBuilder.create());
        Intrinsics.checkNotNullExpressionValue(gsonConverterFactory, "create(...)");
        return gsonConverterFactory;
    }

    /**
     * Default client with 30-second connect, read and write timeouts. A non-null interceptor is
     * added as an application interceptor, and a non-null authenticator is what OkHttp calls on a
     * 401. Either argument may be null. The method returns a builder so overrides can add to it
     * before build.
     */
    protected OkHttpClient.Builder createClientBuilder(Interceptor authenticationInterceptor, Authenticator refreshTokenAuthenticator) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder configuredBuilder = builder.readTimeout(30L, timeUnit).writeTimeout(30L, timeUnit);
        if (authenticationInterceptor != null) {
            configuredBuilder.addInterceptor(authenticationInterceptor);
        }
        if (refreshTokenAuthenticator != null) {
            configuredBuilder.authenticator(refreshTokenAuthenticator);
        }
        Intrinsics.checkNotNull(configuredBuilder);
        return configuredBuilder;
    }

    public final Object createService(Class serviceType, Interceptor authenticationInterceptor, Authenticator refreshTokenAuthenticator, CallAdapter.Factory callAdapterFactory) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        // Retrofit rejects a base URL whose path does not end in "/", so the environment's value
        // must keep that form. Gson encodes request bodies and decodes responses.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(this.environment.getBaseUrl()).addConverterFactory(createGsonConverterFactory()).client(buildHttpClient(authenticationInterceptor, refreshTokenAuthenticator));
        // With a null factory only Retrofit's built-in adapter exists, so service methods must
        // return Call. An RxJava2 factory enables Single and Completable returns.
        if (callAdapterFactory != null) {
            retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        }
        return retrofitBuilder.build().create(serviceType);
    }

    public final Object createServiceWithoutAdapter(Class serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        // Same path as createService with no interceptor, authenticator or adapter, though an
        // overridden createClientBuilder still runs.
        return new Retrofit.Builder().baseUrl(this.environment.getBaseUrl()).addConverterFactory(createGsonConverterFactory()).client(buildHttpClient(null, null)).build().create(serviceType);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
