/*
 * Creates IAuthService through createServiceWithoutAdapter. Its client has no interceptor or
 * authenticator, so a 401 here never triggers a token refresh.
 */
package com.zennotec.gaea.service;

import app.support.AppInfoSource;

public class AuthServiceRetrofitProvider extends RetrofitServiceFactory implements AuthServiceProvider {
    AuthServiceRetrofitProvider(AppInfoSource appInfoSource) {
        super(appInfoSource);
    }

    @Override
    public IAuthService getAuthService() {
        return (IAuthService) createServiceWithoutAdapter(IAuthService.class);
    }
}
