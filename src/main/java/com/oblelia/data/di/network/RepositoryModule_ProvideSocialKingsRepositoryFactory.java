package com.oblelia.data.di.network;

import factory.InstanceFactory;

import barcode.BulletinPresenter;

import com.oblelia.data.network.social.kings.SocialKingsDataSource;
import com.oblelia.data.network.social.kings.SocialKingsWinningsRepository;

import provider.Provider2;

/**
 * Exposes SocialKingsWinningsRepository, though the module method is named
 * provideSocialKingsRepository. No instance is stored, so each get() asks the module again with a
 * newly provided data source.
 */
public final class RepositoryModule_ProvideSocialKingsRepositoryFactory implements InstanceFactory<SocialKingsWinningsRepository> {
    private final RepositoryModule module;
    private final Provider2<SocialKingsDataSource> socialKingsDataSourceProvider;

    public RepositoryModule_ProvideSocialKingsRepositoryFactory(RepositoryModule repositoryModule, Provider2<SocialKingsDataSource> provider2) {
        this.module = repositoryModule;
        this.socialKingsDataSourceProvider = provider2;
    }

    public static RepositoryModule_ProvideSocialKingsRepositoryFactory create(RepositoryModule repositoryModule, Provider2<SocialKingsDataSource> provider2) {
        return new RepositoryModule_ProvideSocialKingsRepositoryFactory(repositoryModule, provider2);
    }

    /**
     * The data source provider is queried on every call rather than held as a resolved value.
     */
    public static SocialKingsWinningsRepository provideInstance(RepositoryModule repositoryModule, Provider2<SocialKingsDataSource> provider2) {
        return proxyProvideSocialKingsRepository(repositoryModule, provider2.get());
    }

    /**
     * Accepts a ready data source. The repository goes through checkNotNull before return, so the
     * module must never produce null.
     */
    public static SocialKingsWinningsRepository proxyProvideSocialKingsRepository(RepositoryModule repositoryModule, SocialKingsDataSource socialKingsDataSource) {
        SocialKingsWinningsRepository provideSocialKingsRepository = repositoryModule.provideSocialKingsRepository(socialKingsDataSource);
        BulletinPresenter.checkNotNull(provideSocialKingsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideSocialKingsRepository;
    }

    @Override // factory.InstanceFactory
    public SocialKingsWinningsRepository get() {
        return provideInstance(this.module, this.socialKingsDataSourceProvider);
    }
}
