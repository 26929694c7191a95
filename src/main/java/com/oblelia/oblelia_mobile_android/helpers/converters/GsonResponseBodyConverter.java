/*
 * Converts an HTTP response body into the target type with a Gson TypeAdapter, reading leniently.
 * When that parse fails, convert hands the same buffered text to fixResponsedJSON. That method
 * rebuilds the text as a two-field JSON object and lets the adapter try again. If the rebuild also
 * fails, the first parse error is rethrown.
 */
package com.oblelia.oblelia_mobile_android.helpers.converters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<okhttp3.ResponseBody, T> {


    private Gson mGson;
    private final TypeAdapter<T> mAdapter;


    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.mGson = gson;
        this.mAdapter = adapter;
    }

    @Override
    public T convert(okhttp3.ResponseBody value) throws IOException {

        // The body is read once, so the fallback below can read it again from its start.
        String body = value.string();
        JsonReader jsonReader = mGson.newJsonReader(new StringReader(body));
        // Lenient mode lets Gson accept input that strict JSON rejects, such as unquoted names or
        // a bare top-level value.
        jsonReader.setLenient(true);

        try {
            return mAdapter.read(jsonReader);
        } catch (Exception e) {
            e.printStackTrace();
            // A fresh reader is needed because the first one has already been advanced past the
            // point of failure.
            JsonReader fixedReader = fixResponsedJSON(mGson.newJsonReader(new StringReader(body)), body);
            if (fixedReader == null) {
                // When the text cannot be rebuilt, the caller gets the adapter's original
                // exception rather than a Gson error from the rebuild.
                throw e;
            }
            return mAdapter.read(fixedReader);
        } finally {
            // Runs on every path, including the rethrow, so the response is always closed.
            value.close();
        }

    }


    // Wraps a plain response into a {status:..., message:...} object
    private JsonReader fixResponsedJSON(JsonReader jsonReader, String body) {

        JsonReader tempJsonReader = null;
        String typeforJson = "status";

        try {

            // Succeeds only if the whole body reads as a JSON string; any other shape throws and
            // leaves the result null. For example, the body "OK" (quotes included) becomes
            // {"status":"OK","message":"\"OK\""}, with the raw body escaped as the message.
            String gsonString = mGson.fromJson(jsonReader, String.class);
            String manipulatedGson = "{" + mGson.toJson(typeforJson) + ":" + mGson.toJson(gsonString) + "," + mGson.toJson("message") + ":" + mGson.toJson(body) + "}";

            mGson.toJsonTree(manipulatedGson);

            tempJsonReader = mGson.newJsonReader(new StringReader(manipulatedGson));

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return tempJsonReader;
    }


}
