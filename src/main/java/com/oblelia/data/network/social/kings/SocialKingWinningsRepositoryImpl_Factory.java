/*
 * Supplies SocialKingWinningsRepositoryImpl through Dagger's Factory interface. get and
 * provideInstance read one SocialKingsDataSource from the held provider and construct a new
 * repository each time. newSocialKingWinningsRepositoryImpl takes the data source directly.
 */
package com.oblelia.data.network.social.kings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialKingWinningsRepositoryImpl_Factory implements Factory {
  private final Provider dataSourceProvider;

  public SocialKingWinningsRepositoryImpl_Factory(
      Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SocialKingWinningsRepositoryImpl get() {
    return provideInstance(dataSourceProvider);
  }

  public static SocialKingWinningsRepositoryImpl_Factory create(
      Provider dataSourceProvider) {
    return new SocialKingWinningsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static SocialKingWinningsRepositoryImpl provideInstance(
      Provider dataSourceProvider) {
    // The provider is asked again on each call, so whether repositories share one data source
    // depends on how that provider is bound.
    return new SocialKingWinningsRepositoryImpl((SocialKingsDataSource) dataSourceProvider.get());
  }

  public static SocialKingWinningsRepositoryImpl newSocialKingWinningsRepositoryImpl(
      SocialKingsDataSource dataSource) {
    return new SocialKingWinningsRepositoryImpl(dataSource);
  }
}
