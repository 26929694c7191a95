/*
 * Dagger factory that builds a SocialAuthorsRemoteDataSource from an AuthorsApi provider and a
 * string-resource provider. get() delegates to provideInstance, which resolves both providers on
 * every call and returns a new data source each time. create merely stores the providers.
 * newSocialAuthorsRemoteDataSource bypasses them for callers holding ready instances.
 */
package com.oblelia.data.network.social.authors;

import dagger.internal.Factory;

import com.oblelia.data.network.api.AuthorsApi;
import com.oblelia.data.util.StringResourceProvider;

import javax.inject.Provider;

public final class SocialAuthorsRemoteDataSource_Factory implements Factory {
    /**
     * Raw Provider expected to return an AuthorsApi; its type is checked only by the cast in
     * provideInstance, which throws ClassCastException on a mismatch.
     */
    private final Provider authorsApiProvider;
    private final Provider stringResourceProvider;

    public SocialAuthorsRemoteDataSource_Factory(Provider authorsApiProvider, Provider stringResourceProvider) {
        this.authorsApiProvider = authorsApiProvider;
        this.stringResourceProvider = stringResourceProvider;
    }

    public static SocialAuthorsRemoteDataSource_Factory create(Provider authorsApiProvider, Provider stringResourceProvider) {
        return new SocialAuthorsRemoteDataSource_Factory(authorsApiProvider, stringResourceProvider);
    }

    public static SocialAuthorsRemoteDataSource newSocialAuthorsRemoteDataSource(AuthorsApi authorsApi, StringResourceProvider stringResourceProvider) {
        return new SocialAuthorsRemoteDataSource(authorsApi, stringResourceProvider);
    }

    public static SocialAuthorsRemoteDataSource provideInstance(Provider authorsApiProvider, Provider stringResourceProvider) {
        // The API is resolved first, then the string resources, following the constructor's
        // argument order.
        return new SocialAuthorsRemoteDataSource((AuthorsApi) authorsApiProvider.get(), (StringResourceProvider) stringResourceProvider.get());
    }

    @Override // di.Factory
    public SocialAuthorsRemoteDataSource get() {
        return provideInstance(this.authorsApiProvider, this.stringResourceProvider);
    }
}
