/*
 * Declares Retrofit endpoints for sign-in and account setup as RxJava types. Login and refresh
 * both post form fields to the same token path, differing only in the grant type and fields sent;
 * register and password reset return Completable, which signals only success or an error.
 */
package com.zennotec.gaea.service.auth;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.zennotec.gaea.service.RegisterRequest;
import com.zennotec.gaea.service.TokenResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthService {

    @FormUrlEncoded
    @POST("token")
    Single<TokenResponse> login(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("token")
    Single<TokenResponse> refreshToken(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("refresh_token") String refreshToken);

    @POST("account/register")
    Completable register(@Body RegisterRequest body);

    /**
     * The email travels as a query parameter on a GET request.
     */
    @GET("account/resetpassword")
    Completable resetPassword(@Query("email") String email);
}
