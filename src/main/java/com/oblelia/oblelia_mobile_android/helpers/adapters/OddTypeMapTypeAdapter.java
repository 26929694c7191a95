/*
 * Reads a CouponBets.OddTypeMap that the JSON may send as an object or as an array, and turns
 * every non-object value into an empty map object; writing goes through a plain Gson instance.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;

import java.io.IOException;

public class OddTypeMapTypeAdapter extends TypeAdapter<CouponBets.OddTypeMap> {
    private Gson gson = new Gson();

    @Override
    public void write(JsonWriter out, CouponBets.OddTypeMap bewGames) throws IOException {
        gson.toJson(bewGames, CouponBets.OddTypeMap.class, out);
    }

    @Override
    public CouponBets.OddTypeMap read(JsonReader jsonReader) throws IOException {
        try {
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.BEGIN_ARRAY) {
                // skipValue consumes the whole array whatever it holds, so both [] and [1,2] give
                // an empty OddTypeMap, unlike the odd list adapter, which only accepts an empty
                // array.
                jsonReader.skipValue();
                return new CouponBets.OddTypeMap();
            } else if (token == JsonToken.BEGIN_OBJECT) {
                return gson.fromJson(jsonReader, CouponBets.OddTypeMap.class);
            } else {
                jsonReader.skipValue();
                return new CouponBets.OddTypeMap();
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
