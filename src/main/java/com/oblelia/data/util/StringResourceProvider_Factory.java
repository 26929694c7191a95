/*
 * Dagger factory that builds a StringResourceProvider from a Context supplier. Each get call asks
 * the supplier for a Context and wraps it in a new provider.
 */
package com.oblelia.data.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringResourceProvider_Factory implements Factory {
    /**
     * Supplies the Context on each get call.
     */
    private final Provider contextProvider;

    public StringResourceProvider_Factory(Provider contextProvider2) {
        contextProvider = contextProvider2;
    }

    public static StringResourceProvider_Factory create(Provider contextProvider2) {
        return new StringResourceProvider_Factory(contextProvider2);
    }

    public static StringResourceProvider newStringResourceProvider(Context context) {
        return new StringResourceProvider(context);
    }

    /**
     * Builds a fresh StringResourceProvider on every call, with no caching.
     */
    public static StringResourceProvider provideInstance(Provider contextProvider2) {
        return new StringResourceProvider((Context) contextProvider2.get());
    }

    @Override
    public StringResourceProvider get() {
        return provideInstance(contextProvider);
    }
}
