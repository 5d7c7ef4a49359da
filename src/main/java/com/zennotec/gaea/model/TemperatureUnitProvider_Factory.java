/*
 * Dagger factory that builds a TemperatureUnitProvider from the Context given by its provider.
 * Each get call creates a new instance, because nothing is cached here. newInstance lets a caller
 * supply the Context directly.
 */
package com.zennotec.gaea.model;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class TemperatureUnitProvider_Factory implements Factory {
    private final Provider contextProvider;

    public TemperatureUnitProvider_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TemperatureUnitProvider_Factory create(Provider contextProvider) {
        return new TemperatureUnitProvider_Factory(contextProvider);
    }

    public static TemperatureUnitProvider newInstance(Context context) {
        return new TemperatureUnitProvider(context);
    }

    @Override
    public TemperatureUnitProvider get() {
        // The Context is fetched from the provider on every call, not once at construction.
        return newInstance((Context) this.contextProvider.get());
    }
}
