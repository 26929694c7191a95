package com.oblelia.data.network.common.webcontent;

import di.Factory;

import inject.Provider2;

/**
 * Every get creates a fresh repository and pulls a data source from the provider again.
 * newWebContentRepositoryImpl takes an instance directly and skips the provider.
 */
public final class WebContentRepositoryImpl_Factory implements Factory {
    private final Provider2 dataSourceProvider;

    public WebContentRepositoryImpl_Factory(Provider2 dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static WebContentRepositoryImpl_Factory create(Provider2 dataSourceProvider) {
        return new WebContentRepositoryImpl_Factory(dataSourceProvider);
    }

    public static WebContentRepositoryImpl newWebContentRepositoryImpl(WebContentDataSource webContentDataSource) {
        return new WebContentRepositoryImpl(webContentDataSource);
    }

    public static WebContentRepositoryImpl provideInstance(Provider2 dataSourceProvider) {
        return new WebContentRepositoryImpl((WebContentDataSource) dataSourceProvider.get());
    }

    @Override // di.Factory
    public WebContentRepositoryImpl get() {
        return provideInstance(this.dataSourceProvider);
    }
}
