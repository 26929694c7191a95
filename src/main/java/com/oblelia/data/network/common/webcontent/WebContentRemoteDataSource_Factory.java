/*
 * Dagger factory that builds a WebContentRemoteDataSource from an API service provider and a
 * string-resource provider. get() delegates to provideInstance, which reads both providers again
 * on every call and constructs a new instance each time. create only wraps the providers.
 * newWebContentRemoteDataSource skips providers entirely for callers that already hold both
 * dependencies.
 */
package com.oblelia.data.network.common.webcontent;

import dagger.internal.Factory;

import com.oblelia.data.util.StringResourceProvider;
import com.oblelia.data.util.ObleliaApiServiceSecondary;

import javax.inject.Provider;

public final class WebContentRemoteDataSource_Factory implements Factory {
    /**
     * Raw Provider that must yield an ObleliaApiServiceSecondary; the type is only checked by the
     * cast in provideInstance, where a mismatched binding throws ClassCastException.
     */
    private final Provider serviceProvider;
    private final Provider stringResourceProvider;

    public WebContentRemoteDataSource_Factory(Provider serviceProvider, Provider stringResourceProvider) {
        this.serviceProvider = serviceProvider;
        this.stringResourceProvider = stringResourceProvider;
    }

    public static WebContentRemoteDataSource_Factory create(Provider serviceProvider, Provider stringResourceProvider) {
        return new WebContentRemoteDataSource_Factory(serviceProvider, stringResourceProvider);
    }

    public static WebContentRemoteDataSource newWebContentRemoteDataSource(ObleliaApiServiceSecondary obleliaApiServiceSecondary, StringResourceProvider stringResourceProvider) {
        return new WebContentRemoteDataSource(obleliaApiServiceSecondary, stringResourceProvider);
    }

    public static WebContentRemoteDataSource provideInstance(Provider serviceProvider, Provider stringResourceProvider) {
        // The service provider is resolved before the string provider, matching the constructor's
        // parameter order.
        return new WebContentRemoteDataSource((ObleliaApiServiceSecondary) serviceProvider.get(), (StringResourceProvider) stringResourceProvider.get());
    }

    @Override // di.Factory
    public WebContentRemoteDataSource get() {
        return provideInstance(this.serviceProvider, this.stringResourceProvider);
    }
}
