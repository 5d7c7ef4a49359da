package com.zennotec.gaea.service.auth;

import F7.a_2;
import F7.y_2;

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
    y_2<TokenResponse> login(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("token")
    y_2<TokenResponse> refreshToken(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("refresh_token") String refreshToken);

    @POST("account/register")
    a_2 register(@Body RegisterRequest body);

    @GET("account/resetpassword")
    a_2 resetPassword(@Query("email") String email);
}
