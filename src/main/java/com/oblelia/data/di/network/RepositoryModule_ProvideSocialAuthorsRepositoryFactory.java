/*
 * Dagger factory that supplies a SocialAuthorsRepository by asking
 * RepositoryModule.provideSocialAuthorsRepository to build one from a SocialAuthorsDataSource. The
 * module and the data-source Provider are captured at construction, and get() forwards them to
 * provideInstance. That pulls one data source from the provider and calls
 * proxyProvideSocialAuthorsRepository, which invokes the module and checks the result. Nothing is
 * cached, so repeated get() calls repeat the whole chain.
 */
package com.oblelia.data.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.oblelia.data.network.social.authors.SocialAuthorsDataSource;
import com.oblelia.data.network.social.authors.SocialAuthorsRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSocialAuthorsRepositoryFactory implements Factory<SocialAuthorsRepository> {
    private final RepositoryModule module;
    /**
     * A Provider, not the data source itself, so resolution is deferred until get() and runs again
     * on each call.
     */
    private final Provider<SocialAuthorsDataSource> socialAuthorsDataSourceProvider;

    public RepositoryModule_ProvideSocialAuthorsRepositoryFactory(RepositoryModule repositoryModule, Provider<SocialAuthorsDataSource> provider2) {
        this.module = repositoryModule;
        this.socialAuthorsDataSourceProvider = provider2;
    }

    public static RepositoryModule_ProvideSocialAuthorsRepositoryFactory create(RepositoryModule repositoryModule, Provider<SocialAuthorsDataSource> provider2) {
        return new RepositoryModule_ProvideSocialAuthorsRepositoryFactory(repositoryModule, provider2);
    }

    public static SocialAuthorsRepository provideInstance(RepositoryModule repositoryModule, Provider<SocialAuthorsDataSource> provider2) {
        // provider2.get() is called here, once per repository built.
        return proxyProvideSocialAuthorsRepository(repositoryModule, provider2.get());
    }

    public static SocialAuthorsRepository proxyProvideSocialAuthorsRepository(RepositoryModule repositoryModule, SocialAuthorsDataSource socialAuthorsDataSource) {
        SocialAuthorsRepository provideSocialAuthorsRepository = repositoryModule.provideSocialAuthorsRepository(socialAuthorsDataSource);
        // A null repository from the module raises a NullPointerException with this message
        // instead of being returned.
        Preconditions.checkNotNull(provideSocialAuthorsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideSocialAuthorsRepository;
    }

    @Override // factory.Factory
    public SocialAuthorsRepository get() {
        return provideInstance(this.module, this.socialAuthorsDataSourceProvider);
    }
}
