/*
 * Supplies the parts of the HTTP stack: a null-writing Gson, converter factories, a logging
 * interceptor, a 30-second timeout given as a value and a unit, and Retrofit instances.
 * provideRetrofit and provideSecondaryRetrofit assemble a Retrofit from parts the caller passes
 * in, and provideAuthorsApi turns one into an AuthorsApi. provideRetrofitData and
 * provideRetrofitDataSecondary instead return unbuilt builders that carry their own base URL and
 * plain Gson converter. Each builder must then be passed to the matching provideMyServiceData
 * method, which builds it into a service. The class holds no state, and each call creates new
 * objects.
 */
package com.oblelia.data.di.network

import com.google.gson.Gson
import com.oblelia.data.BuildConfig
import com.oblelia.data.network.api.AuthorsApi
import com.oblelia.data.util.ObleliaApiService
import com.oblelia.data.util.ObleliaApiServiceSecondary
import com.oblelia.data.util.network.LiveDataCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

public class NetworkModule {
  private companion object {
      private const val TIME_OUT_MILLIS = 30000L
  }

  /**
   * serializeNulls writes null properties as JSON null instead of dropping them, unlike the plain
   * Gson() used by the data builders below.
   */
  public fun provideGsonForRetrofit(): Gson = Gson().newBuilder().apply { serializeNulls() }.create()

  public fun provideScalarConverterFactory(): Converter.Factory = ScalarsConverterFactory.create()

  public fun provideGsonConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

  public fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

  public fun provideTimeOutUnit(): TimeUnit = TimeUnit.MILLISECONDS

  /**
   * Meant to be read with provideTimeOutUnit: 30000 in MILLISECONDS is 30 seconds.
   */
  public fun provideTimeOutMillis(): Long = TIME_OUT_MILLIS

  /**
   * The injected instance is returned unchanged; only its declared type narrows to CallAdapter.Factory.
   */
  fun provideLiveDataCallAdapterFactory(liveDataCallAdapterFactory: LiveDataCallAdapterFactory): CallAdapter.Factory {
    return liveDataCallAdapterFactory
  }


  public fun provideRetrofit(
          url: String,
          converterFactory: Converter.Factory,
          callAdapterFactory: CallAdapter.Factory,
          client: OkHttpClient
  ): Retrofit {
    val builder = Retrofit.Builder()
    // Retrofit rejects a base URL whose path does not end in '/', so url must be absolute and end
    // with a slash.
    builder.baseUrl(url)
    builder.addConverterFactory(converterFactory)
    builder.addCallAdapterFactory(callAdapterFactory)
    builder.client(client)
    return builder.build()
  }

  public fun provideSecondaryRetrofit(
          url: String,
          converterFactory: Converter.Factory,
          callAdapterFactory: CallAdapter.Factory,
          client: OkHttpClient
  ): Retrofit {
    val builder = Retrofit.Builder()
    builder.baseUrl(url)
    builder.addConverterFactory(converterFactory)
    builder.addCallAdapterFactory(callAdapterFactory)
    builder.client(client)
    return builder.build()
  }

  public fun provideAuthorsApi(retrofit: Retrofit): AuthorsApi = retrofit.create(AuthorsApi::class.java)


  // Returns the unbuilt builder; callers build it before creating a service
  fun provideRetrofitData(client: OkHttpClient): Retrofit.Builder {
    val builder = Retrofit.Builder()
    builder.baseUrl(System.getProperty("API_URL") ?: BuildConfig.API_URL)
    // No call adapter factory is added, so services built from this builder get only Retrofit's
    // built-in return types, not LiveData.
    builder.addConverterFactory(GsonConverterFactory.create(Gson()))
    builder.client(client)
    return builder
  }

  fun provideMyServiceData(retrofit: Retrofit.Builder): ObleliaApiService {
    // Each call builds a new Retrofit from the builder it is given.
    return retrofit.build().create(ObleliaApiService::class.java)
  }

  fun provideRetrofitDataSecondary(client: OkHttpClient): Retrofit.Builder {
    val builder = Retrofit.Builder()
    builder.baseUrl(System.getProperty("BULLETIN_API_URL") ?: BuildConfig.BULLETIN_API_URL)
    builder.addConverterFactory(GsonConverterFactory.create(Gson()))
    builder.client(client)
    return builder
  }

  fun provideMyServiceDataSecondary(retrofit: Retrofit.Builder): ObleliaApiServiceSecondary {
    return retrofit.build().create(ObleliaApiServiceSecondary::class.java)
  }
}
