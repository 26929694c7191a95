/*
 * Dagger factory that wraps the SocialAuthorsDataSource from its provider in a new
 * SocialAuthorsRepositoryImpl. get() resolves the provider on every call, so each call yields a
 * separate repository. newSocialAuthorsRepositoryImpl takes a data source directly.
 */
package com.oblelia.data.network.social.authors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialAuthorsRepositoryImpl_Factory implements Factory {
    private final Provider authorsDataSourceProvider;

    public SocialAuthorsRepositoryImpl_Factory(Provider authorsDataSourceProvider) {
        this.authorsDataSourceProvider = authorsDataSourceProvider;
    }

    public static SocialAuthorsRepositoryImpl_Factory create(Provider authorsDataSourceProvider) {
        return new SocialAuthorsRepositoryImpl_Factory(authorsDataSourceProvider);
    }

    public static SocialAuthorsRepositoryImpl newSocialAuthorsRepositoryImpl(SocialAuthorsDataSource socialAuthorsDataSource) {
        return new SocialAuthorsRepositoryImpl(socialAuthorsDataSource);
    }

    public static SocialAuthorsRepositoryImpl provideInstance(Provider authorsDataSourceProvider) {
        // The raw Provider's value is cast here; a wrong binding throws ClassCastException at this
        // line.
        return new SocialAuthorsRepositoryImpl((SocialAuthorsDataSource) authorsDataSourceProvider.get());
    }

    @Override // di.Factory
    public SocialAuthorsRepositoryImpl get() {
        return provideInstance(this.authorsDataSourceProvider);
    }
}
