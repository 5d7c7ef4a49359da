/*
 * Retrofit callback that turns the device-token upload result into one log line. It logs at debug
 * level on a successful HTTP status and at error level on a non-success status or a transport
 * failure. The response body is never read.
 */
package com.zennotec.gaea.firebase;

import app.logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeviceTokenCallback implements Callback {
    private final void handleUpdateResult(boolean success) {
        if (success) {
            Logger.INSTANCE.debug("Successfully updated device token");
        } else {
            Logger.INSTANCE.error("Failed to update device token");
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        handleUpdateResult(false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // isSuccessful is true only for status codes 200–299, so a 404 or 500 reply is logged the
        // same way as a network failure.
        handleUpdateResult(response.isSuccessful());
    }

    DeviceTokenCallback() {
    }
}
