/*
 * Retrofit interface for feedback, logout and client calls. sendClient and sendClientRx post to
 * the same path: the first returns a Call decoded to ClientResponse, the second a Single of the
 * raw body, which needs the RxJava2 adapter.
 */
package com.zennotec.gaea.service;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import response.ClientResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IConnectService {
    @POST("feedback")
    Call<ResponseBody> feedback(@Body FeedbackRequest feedbackRequest);

    @POST("account/logout")
    Call<ResponseBody> logout(@Body LogoutRequest logoutRequest);

    @POST("clients")
    Call<ClientResponse> sendClient(@Body ClientRequest clientRequest);

    @POST("clients")
    Single<ResponseBody> sendClientRx(@Body ClientRequest clientRequest);
}
