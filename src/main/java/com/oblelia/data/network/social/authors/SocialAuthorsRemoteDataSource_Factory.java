package com.oblelia.data.network.social.authors;

import di.Factory;

import com.oblelia.data.network.api.AuthorsApi;
import com.oblelia.data.util.StringResourceProvider;

import inject.Provider2;

/**
 * Nothing is cached: every get builds a new SocialAuthorsRemoteDataSource and asks both providers
 * again. newSocialAuthorsRemoteDataSource bypasses the providers and takes ready instances.
 */
public final class SocialAuthorsRemoteDataSource_Factory implements Factory {
    private final Provider2 authorsApiProvider;
    private final Provider2 stringResourceProvider;

    public SocialAuthorsRemoteDataSource_Factory(Provider2 authorsApiProvider, Provider2 stringResourceProvider) {
        this.authorsApiProvider = authorsApiProvider;
        this.stringResourceProvider = stringResourceProvider;
    }

    public static SocialAuthorsRemoteDataSource_Factory create(Provider2 authorsApiProvider, Provider2 stringResourceProvider) {
        return new SocialAuthorsRemoteDataSource_Factory(authorsApiProvider, stringResourceProvider);
    }

    public static SocialAuthorsRemoteDataSource newSocialAuthorsRemoteDataSource(AuthorsApi authorsApi, StringResourceProvider stringResourceProvider) {
        return new SocialAuthorsRemoteDataSource(authorsApi, stringResourceProvider);
    }

    /**
     * The casts are unchecked, so a provider of the wrong type throws ClassCastException here when
     * get is called, not at create.
     */
    public static SocialAuthorsRemoteDataSource provideInstance(Provider2 authorsApiProvider, Provider2 stringResourceProvider) {
        return new SocialAuthorsRemoteDataSource((AuthorsApi) authorsApiProvider.get(), (StringResourceProvider) stringResourceProvider.get());
    }

    @Override // di.Factory
    public SocialAuthorsRemoteDataSource get() {
        return provideInstance(this.authorsApiProvider, this.stringResourceProvider);
    }
}
