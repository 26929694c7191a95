/*
 * Dagger factory that produces a SocialKingsWinningsRepository through
 * RepositoryModule.provideSocialKingsRepository. The method name omits "Winnings", but the
 * returned type is SocialKingsWinningsRepository. get() forwards the captured module and
 * SocialKingsDataSource provider to provideInstance. That resolves one data source and calls
 * proxyProvideSocialKingsRepository, which has the module build the repository and rejects null.
 * No instance is retained, so each get() rebuilds through the module.
 */
package com.oblelia.data.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.oblelia.data.network.social.kings.SocialKingsDataSource;
import com.oblelia.data.network.social.kings.SocialKingsWinningsRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSocialKingsRepositoryFactory implements Factory<SocialKingsWinningsRepository> {
    private final RepositoryModule module;
    /**
     * A Provider, so the data source is resolved only when get() runs, once per call.
     */
    private final Provider<SocialKingsDataSource> socialKingsDataSourceProvider;

    public RepositoryModule_ProvideSocialKingsRepositoryFactory(RepositoryModule repositoryModule, Provider<SocialKingsDataSource> provider2) {
        this.module = repositoryModule;
        this.socialKingsDataSourceProvider = provider2;
    }

    public static RepositoryModule_ProvideSocialKingsRepositoryFactory create(RepositoryModule repositoryModule, Provider<SocialKingsDataSource> provider2) {
        return new RepositoryModule_ProvideSocialKingsRepositoryFactory(repositoryModule, provider2);
    }

    public static SocialKingsWinningsRepository provideInstance(RepositoryModule repositoryModule, Provider<SocialKingsDataSource> provider2) {
        // One data source is pulled from the provider per repository built.
        return proxyProvideSocialKingsRepository(repositoryModule, provider2.get());
    }

    public static SocialKingsWinningsRepository proxyProvideSocialKingsRepository(RepositoryModule repositoryModule, SocialKingsDataSource socialKingsDataSource) {
        SocialKingsWinningsRepository provideSocialKingsRepository = repositoryModule.provideSocialKingsRepository(socialKingsDataSource);
        // A null from the module triggers a NullPointerException with this message rather than a
        // null binding.
        Preconditions.checkNotNull(provideSocialKingsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideSocialKingsRepository;
    }

    @Override // factory.Factory
    public SocialKingsWinningsRepository get() {
        return provideInstance(this.module, this.socialKingsDataSourceProvider);
    }
}
