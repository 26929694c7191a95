/*
 * Dagger factory for the WorldCupRepository built by
 * RepositoryModule.provideCouponForWorldCupRepository. get() passes its stored module and
 * data-source provider to provideInstance. That resolves one WorldCupDataSource and hands it to
 * proxyProvideCouponForWorldCupRepository, where the module builds the repository and a null
 * result is rejected. No instance is kept here, so each get() yields whatever the module returns
 * for a freshly fetched data source.
 */
package com.oblelia.data.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.oblelia.data.network.world_cup.WorldCupDataSource;
import com.oblelia.data.network.world_cup.WorldCupRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCouponForWorldCupRepositoryFactory implements Factory<WorldCupRepository> {
    private final RepositoryModule module;
    /**
     * Kept as a Provider and not an instance, so the data source is obtained only when a
     * repository is requested, once per request.
     */
    private final Provider<WorldCupDataSource> worldCupDataSourceProvider;

    public RepositoryModule_ProvideCouponForWorldCupRepositoryFactory(RepositoryModule repositoryModule, Provider<WorldCupDataSource> provider2) {
        this.module = repositoryModule;
        this.worldCupDataSourceProvider = provider2;
    }

    public static RepositoryModule_ProvideCouponForWorldCupRepositoryFactory create(RepositoryModule repositoryModule, Provider<WorldCupDataSource> provider2) {
        return new RepositoryModule_ProvideCouponForWorldCupRepositoryFactory(repositoryModule, provider2);
    }

    public static WorldCupRepository provideInstance(RepositoryModule repositoryModule, Provider<WorldCupDataSource> provider2) {
        // The data source is resolved first so the module method receives a ready instance; the
        // static form lets callers supply their own module and provider.
        return proxyProvideCouponForWorldCupRepository(repositoryModule, provider2.get());
    }

    public static WorldCupRepository proxyProvideCouponForWorldCupRepository(RepositoryModule repositoryModule, WorldCupDataSource worldCupDataSource) {
        WorldCupRepository provideCouponForWorldCupRepository = repositoryModule.provideCouponForWorldCupRepository(worldCupDataSource);
        // Throws a NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(provideCouponForWorldCupRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideCouponForWorldCupRepository;
    }

    @Override // factory.Factory
    public WorldCupRepository get() {
        return provideInstance(this.module, this.worldCupDataSourceProvider);
    }
}
