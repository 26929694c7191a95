package com.oblelia.data.network.social.coupon;

import com.oblelia.data.util.StringResourceProvider;
import com.oblelia.data.util.ObleliaApiServiceSecondary;

import factory.Factory2;

import provider.Provider2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialCouponRemoteDataSource_Factory implements Factory2 {
  private final Provider2 serviceProvider;

  private final Provider2 stringResourceProvider;

  public SocialCouponRemoteDataSource_Factory(
      Provider2 serviceProvider,
      Provider2 stringResourceProvider) {
    this.serviceProvider = serviceProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public SocialCouponRemoteDataSource get() {
    // Every call builds a new data source; nothing is cached in this factory.
    return provideInstance(serviceProvider, stringResourceProvider);
  }

  public static SocialCouponRemoteDataSource_Factory create(
      Provider2 serviceProvider,
      Provider2 stringResourceProvider) {
    return new SocialCouponRemoteDataSource_Factory(serviceProvider, stringResourceProvider);
  }

  public static SocialCouponRemoteDataSource provideInstance(
      Provider2 serviceProvider,
      Provider2 stringResourceProvider) {
    // A provider that yields the wrong type fails here with ClassCastException, not when it is
    // passed in.
    return new SocialCouponRemoteDataSource((ObleliaApiServiceSecondary) serviceProvider.get(),
        (StringResourceProvider) stringResourceProvider.get());
  }

  // For callers that already hold both dependencies; no provider is involved.
  public static SocialCouponRemoteDataSource newSocialCouponRemoteDataSource(
      ObleliaApiServiceSecondary service, StringResourceProvider stringResourceProvider) {
    return new SocialCouponRemoteDataSource(service, stringResourceProvider);
  }
}
