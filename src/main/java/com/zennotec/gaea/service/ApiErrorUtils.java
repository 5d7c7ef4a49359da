/*
 * Pulls a server error message out of failed Retrofit calls and classifies HTTP status codes.
 * extractErrorMessage walks from the HttpException to its response's error body, which
 * parseErrorBody reads and logErrorBody decodes with Gson into ErrorResponse. A missing response,
 * body or message yields null rather than an exception.
 */
package com.zennotec.gaea.service;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiErrorUtils {
    private static String parseErrorBody(ResponseBody body) {
        try {
            // Read or parse failures, such as malformed JSON, become null. string() consumes the
            // body, so it can be read only once.
            return logErrorBody(body.string());
        } catch (Exception e) {
            return null;
        }
    }

    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return extractErrorMessage((HttpException) throwable);
        }
        return null;
    }

    public static boolean isClientErrorCode(int code) {
        // Only codes 400 to 403 count: 403 gives true, while 399 and 404 give false.
        return 400 <= code && code < 404;
    }

    public static boolean isClientHttpException(Throwable throwable) {
        return (throwable instanceof HttpException) && isClientErrorException((HttpException) throwable);
    }

    private static String logErrorBody(String str) {
        ErrorResponse errorResponse = (ErrorResponse) new Gson().fromJson(str, ErrorResponse.class);
        return errorResponse == null ? null : errorResponse.message;
    }

    public static String extractErrorMessage(HttpException httpException) {
        Response<?> response = httpException.response();
        if (response == null) {
            return null;
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return null;
        }
        return parseErrorBody(errorBody);
    }

    public static boolean isClientErrorException(HttpException httpException) {
        return isClientErrorCode(httpException.code());
    }
}
