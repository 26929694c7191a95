/*
 * Builds WorldCupRemoteDataSource for dependency injection from an ObleliaApiServiceSecondary and
 * a StringResourceProvider, each read from its provider only when get runs.
 */
package com.oblelia.data.network.world_cup;

import com.oblelia.data.util.StringResourceProvider;
import com.oblelia.data.util.ObleliaApiServiceSecondary;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorldCupRemoteDataSource_Factory implements Factory {
  private final Provider serviceProvider;

  private final Provider stringResourceProvider;

  public WorldCupRemoteDataSource_Factory(Provider serviceProvider,
      Provider stringResourceProvider) {
    this.serviceProvider = serviceProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public WorldCupRemoteDataSource get() {
    // Each call yields a distinct instance, since provideInstance always constructs a new one.
    return provideInstance(serviceProvider, stringResourceProvider);
  }

  public static WorldCupRemoteDataSource_Factory create(
      Provider serviceProvider,
      Provider stringResourceProvider) {
    return new WorldCupRemoteDataSource_Factory(serviceProvider, stringResourceProvider);
  }

  // Used by get and by callers that hold only providers. The casts are the sole type check, so a
  // mismatched binding throws ClassCastException here.
  public static WorldCupRemoteDataSource provideInstance(
      Provider serviceProvider,
      Provider stringResourceProvider) {
    return new WorldCupRemoteDataSource((ObleliaApiServiceSecondary) serviceProvider.get(),
        (StringResourceProvider) stringResourceProvider.get());
  }

  // Builds directly from dependencies that are already resolved, without consulting any provider.
  public static WorldCupRemoteDataSource newWorldCupRemoteDataSource(
      ObleliaApiServiceSecondary service, StringResourceProvider stringResourceProvider) {
    return new WorldCupRemoteDataSource(service, stringResourceProvider);
  }
}
