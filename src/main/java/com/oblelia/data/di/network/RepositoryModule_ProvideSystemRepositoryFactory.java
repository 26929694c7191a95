/*
 * Dagger factory that supplies the ISystemRepository interface from
 * RepositoryModule.provideSystemRepository. Callers receive only the interface type, whatever
 * class the module returns. get() hands the stored module and SystemDataSource provider to
 * provideInstance. That resolves one data source and passes it to proxyProvideSystemRepository,
 * which calls the module and rejects a null result. No result is cached here.
 */
package com.oblelia.data.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.oblelia.data.network.system.datasource.SystemDataSource;
import com.oblelia.data.network.system.repository.ISystemRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSystemRepositoryFactory implements Factory<ISystemRepository> {
    private final RepositoryModule module;
    /**
     * Deferred through a Provider; the data source is fetched only when a repository is requested.
     */
    private final Provider<SystemDataSource> systemDataSourceProvider;

    public RepositoryModule_ProvideSystemRepositoryFactory(RepositoryModule repositoryModule, Provider<SystemDataSource> provider2) {
        this.module = repositoryModule;
        this.systemDataSourceProvider = provider2;
    }

    public static RepositoryModule_ProvideSystemRepositoryFactory create(RepositoryModule repositoryModule, Provider<SystemDataSource> provider2) {
        return new RepositoryModule_ProvideSystemRepositoryFactory(repositoryModule, provider2);
    }

    public static ISystemRepository provideInstance(RepositoryModule repositoryModule, Provider<SystemDataSource> provider2) {
        // One data source lookup per repository built.
        return proxyProvideSystemRepository(repositoryModule, provider2.get());
    }

    public static ISystemRepository proxyProvideSystemRepository(RepositoryModule repositoryModule, SystemDataSource systemDataSource) {
        ISystemRepository provideSystemRepository = repositoryModule.provideSystemRepository(systemDataSource);
        // Throws a NullPointerException with this message if the module yields null.
        Preconditions.checkNotNull(provideSystemRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideSystemRepository;
    }

    @Override // factory.Factory
    public ISystemRepository get() {
        return provideInstance(this.module, this.systemDataSourceProvider);
    }
}
