package com.oblelia.data.network.system.repository;

import com.oblelia.data.network.system.datasource.SystemDataSource;

import factory.Factory2;

import provider.Provider2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemRepository_Factory implements Factory2 {
  private final Provider2 systemDataSourceProvider;

  public SystemRepository_Factory(Provider2 systemDataSourceProvider) {
    this.systemDataSourceProvider = systemDataSourceProvider;
  }

  @Override
  public SystemRepository get() {
    // Every get() asks the provider again and returns a new repository.
    return provideInstance(systemDataSourceProvider);
  }

  public static SystemRepository_Factory create(
      Provider2 systemDataSourceProvider) {
    return new SystemRepository_Factory(systemDataSourceProvider);
  }

  public static SystemRepository provideInstance(
      Provider2 systemDataSourceProvider) {
    // The provider must yield a SystemDataSource, or this cast throws.
    return new SystemRepository((SystemDataSource) systemDataSourceProvider.get());
  }

  // For callers that already hold a data source; no provider is involved.
  public static SystemRepository newSystemRepository(SystemDataSource systemDataSource) {
    return new SystemRepository(systemDataSource);
  }
}
