/*
 * Plugs one Gson instance into Retrofit in both directions. Each response type gets Gson's adapter
 * for that type, wrapped in GsonResponseBodyConverter. Each request body is serialised by the
 * adapter for its declared type and sent as UTF-8 JSON.
 */
package com.oblelia.oblelia_mobile_android.helpers.converters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters that read answers through GsonResponseBodyConverter and write request bodies
 * as JSON with the same Gson.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * The charset in the media type makes RequestBody.create encode the JSON string as UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for any type and never null, so Retrofit stops at this factory for
        // every response type.
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // An unchecked cast; Retrofit only passes values of the parameter's declared type, which
        // is the type this adapter was built for.
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                return RequestBody.create(JSON, adapter.toJson(value));
            }
        };
    }
}
