/*
 * Builds the Retrofit client for the API interface and turns failed responses into error objects.
 * Each getService call builds a new OkHttp client with 95-second timeouts, a cookie jar persisted
 * in shared preferences, a header interceptor and, in debug builds, HTTP logging. It then adds a
 * Gson with custom type adapters and lenient parsing. The built Retrofit is kept in a field that
 * parseError uses to convert error bodies, so getService must run at least once before parseError.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.services;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.oblelia.oblelia_mobile_android.App_Settings;
import com.oblelia.oblelia_mobile_android.BuildConfig;
import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;
import com.oblelia.oblelia_mobile_android.helpers.adapters.EventIdMapTypeAdapter;
import com.oblelia.oblelia_mobile_android.helpers.adapters.EventListTypeAdapter;
import com.oblelia.oblelia_mobile_android.helpers.adapters.MostBettingEventListTypeAdapter;
import com.oblelia.oblelia_mobile_android.helpers.adapters.OddListTypeAdapter;
import com.oblelia.oblelia_mobile_android.helpers.adapters.OddTypeMapTypeAdapter;
import com.oblelia.oblelia_mobile_android.helpers.converters.GsonConverterFactory;
import com.oblelia.oblelia_mobile_android.helpers.interfaces.services.ApiServiceInterfaces;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class AbstractService {
    private static final String ENCODING = "UTF-8";
    private static final String CONTENT_TYPE = "application/json";
    private static final String CACHE_CONTROL = "max-age=345600 charset=" + ENCODING;
    protected Context context;
    /**
     * Replaced on every newConnection call, so this initial builder is never built.
     */
    private OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    /**
     * Set by newConnection and read by parseError; null until the first getService call.
     */
    private Retrofit retrofit;
    private final String TAG = this.getClass().getSimpleName();
    private PersistentCookieJar cookieJar;
    public AbstractService(Context context) {
        this.context = context;
    }

    /**
     * @return newConnection() ile oluşturulan servis döner.
     */
    protected ApiServiceInterfaces getService() {

        // Every call builds a new client and service, so callers that keep the returned service
        // reuse a single connection setup.
        return newConnection();
    }

    /**
     * Yeni bir istek için gsondan factorye kadar yapılandırıp servisi başlatan method
     *
     * @return Yaratılan servisin döndürür
     */
    private ApiServiceInterfaces newConnection() {
        // Fresh builder so interceptors are not stacked on every call
        this.builder = new OkHttpClient().newBuilder();
        // Each call creates a new jar over the same shared-preferences store, so the cookies it
        // persisted are shared across calls and service instances.
        cookieJar =
                new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        this.builder.connectTimeout(95, TimeUnit.SECONDS)
                .readTimeout(95, TimeUnit.SECONDS)
                .writeTimeout(95, TimeUnit.SECONDS)
                .cookieJar(cookieJar);
        // Lenient mode accepts loosely formed JSON. The adapters cover the coupon map and list
        // types and the two event list types.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(CouponBets.EventIdMap.class, new EventIdMapTypeAdapter())
                .registerTypeAdapter(CouponBets.OddTypeMap.class, new OddTypeMapTypeAdapter())
                .registerTypeAdapter(CouponBets.OddList.class, new OddListTypeAdapter())
                .registerTypeAdapter(EventListTypeAdapter.class, new EventListTypeAdapter())
                .registerTypeAdapter(MostBettingEventListTypeAdapter.class, new MostBettingEventListTypeAdapter())
                .setLenient()
                .create();
        this.builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read on every request, so a token stored after the client was built is still
                // sent. With no token stored, the header carries an empty string.
                String token = ObleliaApplication.getInstance().getTokenPreferences().getString("Authorization", "");
                Request mRequest = chain.request().newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Platform", "Android")
                        .addHeader("Authorization", token)
                        .build();

                return chain.proceed(mRequest);
            }
        });

        // Added after the header interceptor, so the log shows the request with the added headers.
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(App_Settings.logLevel);
            this.builder.addInterceptor(interceptor);
        }

        OkHttpClient client = this.builder.build();
        this.retrofit = new Retrofit.Builder()
                .baseUrl("https://api.backend.example/v1/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(ApiServiceInterfaces.class);
    }

    /**
     * Yapılan hatalı isteklere ErrorResponse objesi ile geriye döner.
     *
     * @param response ErrorResponse karşılığı gelen değer
     * @return Retrofitten gelen errorBody karşılığı Json ErrorResponse objesine çevirip döner.
     */
    public ErrorResponse parseError(retrofit2.Response<?> response) {
        return parseError(response, ErrorResponse.class);
    }

    /**
     * @param response           Hatalı istek döndüren cevap
     * @param ErrorResponseClass Hatalı istek cevabının dönmesi gereken class objesi
     * @param <T>                ErrorResponse sınıfını extend eden bir sınıf
     * @return ErrorResponse veya sonuç olarak dönmesi istenen objeyi parametre olarak döndürür
     */
    public <T extends ErrorResponse> T parseError(retrofit2.Response<?> response, Class<T> ErrorResponseClass) {
        // Uses the converter of the last built Retrofit, so the error body is parsed with the same
        // Gson setup as normal responses.
        Converter<ResponseBody, T> converter = this.retrofit.responseBodyConverter(ErrorResponseClass, new Annotation[0]);
        T error;
        try {

            // An IOException while reading or parsing the body falls through to an empty instance
            // instead of propagating.
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            e.printStackTrace();
            // Gson also builds subclasses that have no no-arg constructor.
            error = new Gson().fromJson("{}", ErrorResponseClass);
        }
        return error;
    }
}
