package com.oblelia.data.network.common.webcontent;

import di.Factory;

import com.oblelia.data.util.StringResourceProvider;
import com.oblelia.data.util.ObleliaApiServiceSecondary;

import inject.Provider2;

/**
 * Nothing is cached: every get builds a new WebContentRemoteDataSource and asks both providers
 * again. newWebContentRemoteDataSource bypasses the providers and takes ready instances.
 */
public final class WebContentRemoteDataSource_Factory implements Factory {
    private final Provider2 serviceProvider;
    private final Provider2 stringResourceProvider;

    public WebContentRemoteDataSource_Factory(Provider2 serviceProvider, Provider2 stringResourceProvider) {
        this.serviceProvider = serviceProvider;
        this.stringResourceProvider = stringResourceProvider;
    }

    public static WebContentRemoteDataSource_Factory create(Provider2 serviceProvider, Provider2 stringResourceProvider) {
        return new WebContentRemoteDataSource_Factory(serviceProvider, stringResourceProvider);
    }

    public static WebContentRemoteDataSource newWebContentRemoteDataSource(ObleliaApiServiceSecondary obleliaApiServiceSecondary, StringResourceProvider stringResourceProvider) {
        return new WebContentRemoteDataSource(obleliaApiServiceSecondary, stringResourceProvider);
    }

    /**
     * The casts are unchecked, so a provider of the wrong type throws ClassCastException here when
     * get is called, not at create.
     */
    public static WebContentRemoteDataSource provideInstance(Provider2 serviceProvider, Provider2 stringResourceProvider) {
        return new WebContentRemoteDataSource((ObleliaApiServiceSecondary) serviceProvider.get(), (StringResourceProvider) stringResourceProvider.get());
    }

    @Override // di.Factory
    public WebContentRemoteDataSource get() {
        return provideInstance(this.serviceProvider, this.stringResourceProvider);
    }
}
