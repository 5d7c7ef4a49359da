package com.zennotec.gaea.service;

import inject.ProviderFactory;

import app.support.AppInfoSource;

public abstract class AuthServiceFactory implements ProviderFactory {
    public static AuthServiceRetrofitProvider create(AppInfoSource appInfoSource) {
        return new AuthServiceRetrofitProvider(appInfoSource);
    }
}
