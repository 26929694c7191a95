/*
 * Supplies SocialCouponRepositoryImpl through Dagger's Factory interface by taking a
 * SocialCouponDataSource from its one provider on every get call. newSocialCouponRepositoryImpl
 * skips the provider for a caller that already has the data source.
 */
package com.oblelia.data.network.social.coupon;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialCouponRepositoryImpl_Factory implements Factory {
  private final Provider dataSourceProvider;

  public SocialCouponRepositoryImpl_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SocialCouponRepositoryImpl get() {
    return provideInstance(dataSourceProvider);
  }

  public static SocialCouponRepositoryImpl_Factory create(
      Provider dataSourceProvider) {
    return new SocialCouponRepositoryImpl_Factory(dataSourceProvider);
  }

  public static SocialCouponRepositoryImpl provideInstance(
      Provider dataSourceProvider) {
    // Because the provider is raw, this cast is the only type check, so a wrong binding fails here
    // with ClassCastException.
    return new SocialCouponRepositoryImpl((SocialCouponDataSource) dataSourceProvider.get());
  }

  public static SocialCouponRepositoryImpl newSocialCouponRepositoryImpl(
      SocialCouponDataSource dataSource) {
    return new SocialCouponRepositoryImpl(dataSource);
  }
}
