/*
 * Dagger factory that yields the TimeUnit returned by NetworkModule.provideTimeOutUnit. The
 * constructor and create keep the module; get() and provideInstance both end in
 * proxyProvideTimeOutUnit, which asks the module for the unit again on every call, since this
 * class caches nothing.
 */
package com.oblelia.data.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

public final class NetworkModule_ProvideTimeOutUnitFactory implements Factory<TimeUnit> {
    private final NetworkModule module;

    public NetworkModule_ProvideTimeOutUnitFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static NetworkModule_ProvideTimeOutUnitFactory create(NetworkModule networkModule) {
        return new NetworkModule_ProvideTimeOutUnitFactory(networkModule);
    }

    public static TimeUnit provideInstance(NetworkModule networkModule) {
        return proxyProvideTimeOutUnit(networkModule);
    }

    public static TimeUnit proxyProvideTimeOutUnit(NetworkModule networkModule) {
        TimeUnit provideTimeOutUnit = networkModule.provideTimeOutUnit();
        // A null unit fails here with a NullPointerException carrying this message, at lookup time
        // instead of later where the unit is used.
        Preconditions.checkNotNull(provideTimeOutUnit, "Cannot return null from a non-@Nullable @Provides method");
        return provideTimeOutUnit;
    }

    @Override // factory.Factory
    public TimeUnit get() {
        return provideInstance(this.module);
    }
}
