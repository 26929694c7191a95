/*
 * Builds SystemRemoteDataSource from a SystemApi and a StringResourceProvider for dependency
 * injection. The constructor only stores the two providers, and each get reads both and creates a
 * new data source.
 */
package com.oblelia.data.network.system.datasource;

import com.oblelia.data.network.system.api.SystemApi;
import com.oblelia.data.util.StringResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemRemoteDataSource_Factory implements Factory {
  private final Provider systemApiProvider;

  private final Provider stringResourceProvider;

  public SystemRemoteDataSource_Factory(Provider systemApiProvider,
      Provider stringResourceProvider) {
    this.systemApiProvider = systemApiProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public SystemRemoteDataSource get() {
    return provideInstance(systemApiProvider, stringResourceProvider);
  }

  // Does the same as the constructor, offered as a static entry point.
  public static SystemRemoteDataSource_Factory create(Provider systemApiProvider,
      Provider stringResourceProvider) {
    return new SystemRemoteDataSource_Factory(systemApiProvider, stringResourceProvider);
  }

  public static SystemRemoteDataSource provideInstance(Provider systemApiProvider,
      Provider stringResourceProvider) {
    // The providers are raw, so a wrong binding shows up at these casts as a ClassCastException.
    return new SystemRemoteDataSource((SystemApi) systemApiProvider.get(),
        (StringResourceProvider) stringResourceProvider.get());
  }

  // Takes the dependencies directly and does not consult the providers at all.
  public static SystemRemoteDataSource newSystemRemoteDataSource(SystemApi systemApi,
      StringResourceProvider stringResourceProvider) {
    return new SystemRemoteDataSource(systemApi, stringResourceProvider);
  }
}
