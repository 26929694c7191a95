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
import wb.S_2
import wb.T_2
import wb.d_2
import wb.i_2
import gson.a
import yb.c_2

public class NetworkModule {
  private companion object {
      /**
       * 30000 ms is 30 seconds; it is read together with provideTimeOutUnit, so change both or
       * neither.
       */
      private const val TIME_OUT_MILLIS = 30000L
  }

  /**
   * serializeNulls makes null fields go out as JSON null instead of being left out.
   */
  public fun provideGsonForRetrofit(): Gson = Gson().newBuilder().apply { serializeNulls() }.create()

  public fun provideScalarConverterFactory(): i_2 = c_2()

  public fun provideGsonConverterFactory(gson: Gson): i_2 = a(gson)

  public fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

  public fun provideTimeOutUnit(): TimeUnit = TimeUnit.MILLISECONDS

  public fun provideTimeOutMillis(): Long = TIME_OUT_MILLIS

  /**
   * The injected instance is returned unchanged; only its declared type narrows to d_2.
   */
  fun provideLiveDataCallAdapterFactory(liveDataCallAdapterFactory: LiveDataCallAdapterFactory): d_2 {
    return liveDataCallAdapterFactory
  }


  public fun provideRetrofit(
          url: String,
          converterFactory: i_2,
          callAdapterFactory: d_2,
          client: OkHttpClient
  ): T_2 {
    val builder = S_2()
    builder.a(url)
    builder.d.add(converterFactory)
    builder.e.add(callAdapterFactory)
    builder.b = client
    return builder.b()
  }

  /**
   * Same steps as provideRetrofit; any difference between the two comes only from the arguments
   * passed in.
   */
  public fun provideSecondaryRetrofit(
          url: String,
          converterFactory: i_2,
          callAdapterFactory: d_2,
          client: OkHttpClient
  ): T_2 {
    val builder = S_2()
    builder.a(url)
    builder.d.add(converterFactory)
    builder.e.add(callAdapterFactory)
    builder.b = client
    return builder.b()
  }

  public fun provideAuthorsApi(retrofit: T_2): AuthorsApi = retrofit.b(AuthorsApi::class.java)


  // Returns the unbuilt builder; callers build it before creating a service
  fun provideRetrofitData(client: OkHttpClient): S_2 {
    val builder = S_2()
    builder.a(BuildConfig.API_URL)
    // A default Gson() is used here, not the one from provideGsonForRetrofit, so serializeNulls
    // does not apply. No call adapter factory is added, unlike provideRetrofit.
    builder.d.add(a(Gson()))
    builder.b = client
    return builder
  }

  fun provideMyServiceData(retrofit: S_2): ObleliaApiService {
    return retrofit.b().b(ObleliaApiService::class.java)
  }

  fun provideRetrofitDataSecondary(client: OkHttpClient): S_2 {
    val builder = S_2()
    builder.a(BuildConfig.BULLETIN_API_URL)
    builder.d.add(a(Gson()))
    builder.b = client
    return builder
  }

  fun provideMyServiceDataSecondary(retrofit: S_2): ObleliaApiServiceSecondary {
    return retrofit.b().b(ObleliaApiServiceSecondary::class.java)
  }
}
