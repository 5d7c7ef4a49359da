/*
 * Retrofit interface for feedback, logout and client posts that return no body. The Completable
 * results require an RxJava2 call adapter.
 */
package com.zennotec.gaea.service;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConnectService {
    @POST("feedback")
    Completable feedback(@Body FeedbackRequest feedbackRequest);

    @POST("account/logout")
    Completable logout(@Body LogoutRequest logoutRequest);

    @POST("clients")
    Completable sendClient(@Body ClientRequest clientRequest);
}
