/*
 * Dagger factory for WebContentRepository, produced by
 * RepositoryModule.provideWebContentRepository from a WebContentDataSource. The module and the
 * data-source provider are set once at construction. get() passes them to provideInstance, which
 * fetches one data source and calls proxyProvideWebContentRepository. There the module builds the
 * repository and the result is null-checked. Nothing is stored, so each get() repeats the module
 * call.
 */
package com.oblelia.data.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.oblelia.data.network.common.webcontent.WebContentDataSource;
import com.oblelia.data.network.common.webcontent.WebContentRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWebContentRepositoryFactory implements Factory<WebContentRepository> {
    private final RepositoryModule module;
    /**
     * Held as a Provider so the data source is obtained on demand at each get() rather than at
     * factory creation.
     */
    private final Provider<WebContentDataSource> webContentDataSourceProvider;

    public RepositoryModule_ProvideWebContentRepositoryFactory(RepositoryModule repositoryModule, Provider<WebContentDataSource> provider2) {
        this.module = repositoryModule;
        this.webContentDataSourceProvider = provider2;
    }

    public static RepositoryModule_ProvideWebContentRepositoryFactory create(RepositoryModule repositoryModule, Provider<WebContentDataSource> provider2) {
        return new RepositoryModule_ProvideWebContentRepositoryFactory(repositoryModule, provider2);
    }

    public static WebContentRepository provideInstance(RepositoryModule repositoryModule, Provider<WebContentDataSource> provider2) {
        // The provider is queried once here for each repository built.
        return proxyProvideWebContentRepository(repositoryModule, provider2.get());
    }

    public static WebContentRepository proxyProvideWebContentRepository(RepositoryModule repositoryModule, WebContentDataSource webContentDataSource) {
        WebContentRepository provideWebContentRepository = repositoryModule.provideWebContentRepository(webContentDataSource);
        // A null repository from the module is turned into a NullPointerException with this
        // message.
        Preconditions.checkNotNull(provideWebContentRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideWebContentRepository;
    }

    @Override // factory.Factory
    public WebContentRepository get() {
        return provideInstance(this.module, this.webContentDataSourceProvider);
    }
}
