package com.oblelia.data.network.world_cup;

import factory.Factory2;

import provider.Provider2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorldCupRepositoryImpl_Factory implements Factory2 {
  // Despite its name, this provider must yield a WorldCupDataSource.
  private final Provider2 couponDataSourceProvider;

  public WorldCupRepositoryImpl_Factory(Provider2 couponDataSourceProvider) {
    this.couponDataSourceProvider = couponDataSourceProvider;
  }

  @Override
  public WorldCupRepositoryImpl get() {
    // Every get() asks the provider again and returns a new repository.
    return provideInstance(couponDataSourceProvider);
  }

  public static WorldCupRepositoryImpl_Factory create(
      Provider2 couponDataSourceProvider) {
    return new WorldCupRepositoryImpl_Factory(couponDataSourceProvider);
  }

  public static WorldCupRepositoryImpl provideInstance(
      Provider2 couponDataSourceProvider) {
    // Any type other than WorldCupDataSource throws ClassCastException here.
    return new WorldCupRepositoryImpl((WorldCupDataSource) couponDataSourceProvider.get());
  }

  // For callers that already hold a data source.
  public static WorldCupRepositoryImpl newWorldCupRepositoryImpl(
      WorldCupDataSource couponDataSource) {
    return new WorldCupRepositoryImpl(couponDataSource);
  }
}
