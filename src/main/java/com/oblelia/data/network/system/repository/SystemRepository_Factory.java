/*
 * Supplies SystemRepository through Dagger's Factory interface. On each get it builds a new
 * repository around a SystemDataSource taken from the held provider. newSystemRepository accepts
 * the data source directly.
 */
package com.oblelia.data.network.system.repository;

import com.oblelia.data.network.system.datasource.SystemDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemRepository_Factory implements Factory {
  private final Provider systemDataSourceProvider;

  public SystemRepository_Factory(Provider systemDataSourceProvider) {
    this.systemDataSourceProvider = systemDataSourceProvider;
  }

  @Override
  public SystemRepository get() {
    return provideInstance(systemDataSourceProvider);
  }

  public static SystemRepository_Factory create(
      Provider systemDataSourceProvider) {
    return new SystemRepository_Factory(systemDataSourceProvider);
  }

  public static SystemRepository provideInstance(
      Provider systemDataSourceProvider) {
    // The cast is the only check on the raw provider's value, so a wrong binding throws
    // ClassCastException here rather than when the factory is created.
    return new SystemRepository((SystemDataSource) systemDataSourceProvider.get());
  }

  public static SystemRepository newSystemRepository(SystemDataSource systemDataSource) {
    return new SystemRepository(systemDataSource);
  }
}
