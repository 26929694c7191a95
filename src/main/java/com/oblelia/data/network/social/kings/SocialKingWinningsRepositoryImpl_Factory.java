package com.oblelia.data.network.social.kings;

import factory.Factory2;

import provider.Provider2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialKingWinningsRepositoryImpl_Factory implements Factory2 {
  private final Provider2 dataSourceProvider;

  public SocialKingWinningsRepositoryImpl_Factory(
      Provider2 dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SocialKingWinningsRepositoryImpl get() {
    // Every call builds a new repository from the provider's current value.
    return provideInstance(dataSourceProvider);
  }

  public static SocialKingWinningsRepositoryImpl_Factory create(
      Provider2 dataSourceProvider) {
    return new SocialKingWinningsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static SocialKingWinningsRepositoryImpl provideInstance(
      Provider2 dataSourceProvider) {
    // The provider must yield a SocialKingsDataSource; any other type throws ClassCastException
    // here.
    return new SocialKingWinningsRepositoryImpl((SocialKingsDataSource) dataSourceProvider.get());
  }

  // Direct path for callers whose data source is already resolved.
  public static SocialKingWinningsRepositoryImpl newSocialKingWinningsRepositoryImpl(
      SocialKingsDataSource dataSource) {
    return new SocialKingWinningsRepositoryImpl(dataSource);
  }
}
