/*
 * Dagger factory for SocialCouponRepository, built by
 * RepositoryModule.provideSocialCouponRepository from a SocialCouponDataSource. get() sends the
 * stored module and provider to provideInstance. That fetches one data source and calls
 * proxyProvideSocialCouponRepository, where the module creates the repository and a null is
 * refused. The class holds no result between calls, so every get() goes back to the module.
 */
package com.oblelia.data.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.oblelia.data.network.social.coupon.SocialCouponDataSource;
import com.oblelia.data.network.social.coupon.SocialCouponRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSocialCouponRepositoryFactory implements Factory<SocialCouponRepository> {
    private final RepositoryModule module;
    /**
     * Stored as a Provider so the data source is looked up lazily at each get() and not when the
     * factory is built.
     */
    private final Provider<SocialCouponDataSource> socialCouponDataSourceProvider;

    public RepositoryModule_ProvideSocialCouponRepositoryFactory(RepositoryModule repositoryModule, Provider<SocialCouponDataSource> provider2) {
        this.module = repositoryModule;
        this.socialCouponDataSourceProvider = provider2;
    }

    public static RepositoryModule_ProvideSocialCouponRepositoryFactory create(RepositoryModule repositoryModule, Provider<SocialCouponDataSource> provider2) {
        return new RepositoryModule_ProvideSocialCouponRepositoryFactory(repositoryModule, provider2);
    }

    public static SocialCouponRepository provideInstance(RepositoryModule repositoryModule, Provider<SocialCouponDataSource> provider2) {
        // The data source is taken from the provider before the module call, one lookup per
        // repository.
        return proxyProvideSocialCouponRepository(repositoryModule, provider2.get());
    }

    public static SocialCouponRepository proxyProvideSocialCouponRepository(RepositoryModule repositoryModule, SocialCouponDataSource socialCouponDataSource) {
        SocialCouponRepository provideSocialCouponRepository = repositoryModule.provideSocialCouponRepository(socialCouponDataSource);
        // If the module returns null, this throws a NullPointerException with the given message.
        Preconditions.checkNotNull(provideSocialCouponRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideSocialCouponRepository;
    }

    @Override // factory.Factory
    public SocialCouponRepository get() {
        return provideInstance(this.module, this.socialCouponDataSourceProvider);
    }
}
