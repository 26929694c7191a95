/*
 * Dagger factory producing a WebContentRepositoryImpl around whatever WebContentDataSource its
 * provider supplies. Each get() asks the provider again and builds a new repository.
 * newWebContentRepositoryImpl accepts a data source already in hand.
 */
package com.oblelia.data.network.common.webcontent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebContentRepositoryImpl_Factory implements Factory {
    private final Provider dataSourceProvider;

    public WebContentRepositoryImpl_Factory(Provider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static WebContentRepositoryImpl_Factory create(Provider dataSourceProvider) {
        return new WebContentRepositoryImpl_Factory(dataSourceProvider);
    }

    public static WebContentRepositoryImpl newWebContentRepositoryImpl(WebContentDataSource webContentDataSource) {
        return new WebContentRepositoryImpl(webContentDataSource);
    }

    public static WebContentRepositoryImpl provideInstance(Provider dataSourceProvider) {
        // The raw Provider's result is cast here, so a binding of the wrong type fails as a
        // ClassCastException only at this point.
        return new WebContentRepositoryImpl((WebContentDataSource) dataSourceProvider.get());
    }

    @Override // di.Factory
    public WebContentRepositoryImpl get() {
        return provideInstance(this.dataSourceProvider);
    }
}
