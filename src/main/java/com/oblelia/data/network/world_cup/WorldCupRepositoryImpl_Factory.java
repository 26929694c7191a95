/*
 * Supplies WorldCupRepositoryImpl through Dagger's Factory interface. Each get takes a
 * WorldCupDataSource from the held provider and wraps it in a new repository.
 */
package com.oblelia.data.network.world_cup;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorldCupRepositoryImpl_Factory implements Factory {
  // Must yield a WorldCupDataSource, because provideInstance casts its value to that type and
  // throws ClassCastException otherwise.
  private final Provider couponDataSourceProvider;

  public WorldCupRepositoryImpl_Factory(Provider couponDataSourceProvider) {
    this.couponDataSourceProvider = couponDataSourceProvider;
  }

  @Override
  public WorldCupRepositoryImpl get() {
    return provideInstance(couponDataSourceProvider);
  }

  public static WorldCupRepositoryImpl_Factory create(
      Provider couponDataSourceProvider) {
    return new WorldCupRepositoryImpl_Factory(couponDataSourceProvider);
  }

  public static WorldCupRepositoryImpl provideInstance(
      Provider couponDataSourceProvider) {
    return new WorldCupRepositoryImpl((WorldCupDataSource) couponDataSourceProvider.get());
  }

  // Skips the provider when the data source is already at hand.
  public static WorldCupRepositoryImpl newWorldCupRepositoryImpl(
      WorldCupDataSource couponDataSource) {
    return new WorldCupRepositoryImpl(couponDataSource);
  }
}
