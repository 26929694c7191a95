package com.oblelia.data.network.system.datasource;

import com.oblelia.data.network.system.api.SystemApi;
import com.oblelia.data.util.StringResourceProvider;

import factory.Factory2;

import provider.Provider2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemRemoteDataSource_Factory implements Factory2 {
  private final Provider2 systemApiProvider;

  private final Provider2 stringResourceProvider;

  public SystemRemoteDataSource_Factory(Provider2 systemApiProvider,
      Provider2 stringResourceProvider) {
    this.systemApiProvider = systemApiProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public SystemRemoteDataSource get() {
    // Every call builds a new data source; nothing is cached here.
    return provideInstance(systemApiProvider, stringResourceProvider);
  }

  public static SystemRemoteDataSource_Factory create(Provider2 systemApiProvider,
      Provider2 stringResourceProvider) {
    return new SystemRemoteDataSource_Factory(systemApiProvider, stringResourceProvider);
  }

  public static SystemRemoteDataSource provideInstance(Provider2 systemApiProvider,
      Provider2 stringResourceProvider) {
    // A provider that yields the wrong type fails here with ClassCastException.
    return new SystemRemoteDataSource((SystemApi) systemApiProvider.get(),
        (StringResourceProvider) stringResourceProvider.get());
  }

  // For callers that already hold both dependencies; no provider is involved.
  public static SystemRemoteDataSource newSystemRemoteDataSource(SystemApi systemApi,
      StringResourceProvider stringResourceProvider) {
    return new SystemRemoteDataSource(systemApi, stringResourceProvider);
  }
}
