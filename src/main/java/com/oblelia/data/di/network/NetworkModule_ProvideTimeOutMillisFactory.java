/*
 * Wraps NetworkModule.provideTimeOutMillis() as a Dagger Factory<Long>. get() and the static
 * provideInstance both go through proxyProvideTimeOutMillis, which asks the module again on each
 * call.
 */
package com.oblelia.data.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies the time-out length from NetworkModule; read together with the TimeUnit factory.
 */
public final class NetworkModule_ProvideTimeOutMillisFactory implements Factory<Long> {
    private final NetworkModule module;

    public NetworkModule_ProvideTimeOutMillisFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static NetworkModule_ProvideTimeOutMillisFactory create(NetworkModule networkModule) {
        return new NetworkModule_ProvideTimeOutMillisFactory(networkModule);
    }

    public static Long provideInstance(NetworkModule networkModule) {
        return proxyProvideTimeOutMillis(networkModule);
    }

    public static Long proxyProvideTimeOutMillis(NetworkModule networkModule) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a caller never gets a null Long.
        return Preconditions.checkNotNull(networkModule.provideTimeOutMillis(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Long get() {
        return provideInstance(this.module);
    }
}
