package com.zennotec.gaea.firebase;

import logging.Logger;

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
        u8.Intrinsics.f(call, "call");
        u8.Intrinsics.f(t, "t");
        handleUpdateResult(false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        u8.Intrinsics.f(call, "call");
        u8.Intrinsics.f(response, "response");
        handleUpdateResult(response.isSuccessful());
    }

    DeviceTokenCallback() {
    }
}
