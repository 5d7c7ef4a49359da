/*
 * Handles push-messaging token refreshes. It saves each new token in the token store and, when the
 * user is logged in, sends the stored token to the connect service in the background.
 * DeviceTokenCallback logs the outcome of that upload. Both injected fields must be set before a
 * token arrives, because their accessors throw while the field is still null. The shared
 * disposables container is disposed both on destroy and on every new token.
 */
package com.zennotec.gaea.firebase;

import io.reactivex.disposables.CompositeDisposable;

import com.zennotec.gaea.service.ClientRequest;
import com.zennotec.gaea.service.ConnectServiceProvider;
import com.zennotec.gaea.service.IConnectService;
import com.zennotec.gaea.service.TokenStore2;

import app.logging.Logger;

import app.messaging.InjectingMessagingService;

public final class ConnectFirebaseMessagingService extends InjectingMessagingService {
    /**
     * Set from outside by injection and read only through getServiceProvider, which throws if it
     * is still null.
     */
    public ConnectServiceProvider serviceProvider;
    public TokenStore2 tokenStore;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final void storeToken(String token) {
        getTokenStore().setDeviceToken(token);
    }

    private final void requestDeviceTokenUpdate() {
        // The request reads the token back from the store rather than taking it as a parameter, so
        // storeToken must run first; onNewToken keeps that order.
        ClientRequest request = new ClientRequest(getTokenStore().getDeviceToken());
        IConnectService service = getServiceProvider().getConnectService();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "getService(...)");
        // enqueue returns at once and delivers the result to DeviceTokenCallback, which only logs
        // it.
        request.execute(service).enqueue(new DeviceTokenCallback());
    }

    public final ConnectServiceProvider getServiceProvider() {
        ConnectServiceProvider connectServiceProvider = this.serviceProvider;
        if (connectServiceProvider != null) {
            return connectServiceProvider;
        }
        // This call throws, so the null return after it is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("serviceProvider");
        return null;
    }

    public final TokenStore2 getTokenStore() {
        TokenStore2 tokenStore2 = this.tokenStore;
        if (tokenStore2 != null) {
            return tokenStore2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tokenStore");
        return null;
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        this.disposables.dispose();
    }

    @Override
    public void onNewToken(String newToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newToken, "token");
        super.onNewToken(newToken);
        Logger.INSTANCE.debug("onNewToken, new token received");
        storeToken(newToken);
        this.disposables.dispose();
        // A logged-out user only gets the token saved locally, with no upload.
        if (getTokenStore().isLoggedIn()) {
            requestDeviceTokenUpdate();
        }
    }
}
