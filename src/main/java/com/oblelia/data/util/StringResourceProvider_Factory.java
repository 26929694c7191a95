package com.oblelia.data.util;

import android.content.Context;

import inject.InstanceFactory;

import providers.Provider2;

/**
 * Injection factory for StringResourceProvider.
 */
public final class StringResourceProvider_Factory implements InstanceFactory {
    private final Provider2 contextProvider;

    public StringResourceProvider_Factory(Provider2 contextProvider2) {
        contextProvider = contextProvider2;
    }

    public static StringResourceProvider_Factory create(Provider2 contextProvider2) {
        return new StringResourceProvider_Factory(contextProvider2);
    }

    /**
     * Direct construction path for callers that already hold a Context.
     */
    public static StringResourceProvider newStringResourceProvider(Context context) {
        return new StringResourceProvider(context);
    }

    public static StringResourceProvider provideInstance(Provider2 contextProvider2) {
        return new StringResourceProvider((Context) contextProvider2.get());
    }

    /**
     * Each call builds a new instance from the context provider. Nothing is cached.
     */
    @Override
    public StringResourceProvider get() {
        return provideInstance(contextProvider);
    }
}
