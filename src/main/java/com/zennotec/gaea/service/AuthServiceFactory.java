/*
 * Static factory method that creates an AuthServiceRetrofitProvider for the given AppInfoSource.
 */
package com.zennotec.gaea.service;

import dagger.internal.Factory;

import app.support.AppInfoSource;

public abstract class AuthServiceFactory implements Factory {
    public static AuthServiceRetrofitProvider create(AppInfoSource appInfoSource) {
        return new AuthServiceRetrofitProvider(appInfoSource);
    }
}
