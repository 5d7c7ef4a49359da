/*
 * Retrofit interface for the token endpoint and account calls. Every method returns a plain Call,
 * so no call adapter is needed. login and refreshToken post form-encoded fields to the same token
 * path, differing in their grant fields. LoginTokenRequest and RefreshTokenRequest supply those
 * arguments in order.
 */
package com.zennotec.gaea.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAuthService {
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> login(@Field("grant_type") String str, @Field("client_id") String str2, @Field("username") String str3, @Field("password") String str4);

    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> refreshToken(@Field("grant_type") String str, @Field("client_id") String str2, @Field("refresh_token") String str3);

    @POST("account/register")
    Call<ResponseBody> register(@Body RegisterRequest registerRequest);

    @GET("account/resetpassword")
    Call<ResponseBody> resetPassword(@Query("email") String str);
}
