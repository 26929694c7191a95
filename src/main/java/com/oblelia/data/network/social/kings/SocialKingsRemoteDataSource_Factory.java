/*
 * Builds SocialKingsRemoteDataSource for dependency injection. The two held providers supply an
 * ObleliaApiServiceSecondary and a StringResourceProvider, and get passes both through
 * provideInstance to the constructor.
 */
package com.oblelia.data.network.social.kings;

import com.oblelia.data.util.StringResourceProvider;
import com.oblelia.data.util.ObleliaApiServiceSecondary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialKingsRemoteDataSource_Factory implements Factory {
  // Read on each get and not in the constructor, so the service binding is resolved only when an
  // instance is built.
  private final Provider serviceProvider;

  private final Provider stringResourceProvider;

  public SocialKingsRemoteDataSource_Factory(
      Provider serviceProvider,
      Provider stringResourceProvider) {
    this.serviceProvider = serviceProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public SocialKingsRemoteDataSource get() {
    return provideInstance(serviceProvider, stringResourceProvider);
  }

  public static SocialKingsRemoteDataSource_Factory create(
      Provider serviceProvider,
      Provider stringResourceProvider) {
    return new SocialKingsRemoteDataSource_Factory(serviceProvider, stringResourceProvider);
  }

  public static SocialKingsRemoteDataSource provideInstance(
      Provider serviceProvider,
      Provider stringResourceProvider) {
    // These casts are the only type check on the raw providers, so a mismatched binding throws
    // ClassCastException when the instance is built.
    return new SocialKingsRemoteDataSource((ObleliaApiServiceSecondary) serviceProvider.get(),
        (StringResourceProvider) stringResourceProvider.get());
  }

  // Bypasses the providers for callers that already hold both dependencies.
  public static SocialKingsRemoteDataSource newSocialKingsRemoteDataSource(
      ObleliaApiServiceSecondary service, StringResourceProvider stringResourceProvider) {
    return new SocialKingsRemoteDataSource(service, stringResourceProvider);
  }
}
