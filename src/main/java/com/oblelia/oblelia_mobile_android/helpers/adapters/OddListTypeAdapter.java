/*
 * Reads a CouponBets.OddList that the JSON may send as an object, an empty array or some other
 * value, and returns an empty OddList for any non-object input; writing goes through a plain Gson
 * instance.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;

import java.io.IOException;

public class OddListTypeAdapter extends TypeAdapter<CouponBets.OddList> {
    private Gson gson = new Gson();

    @Override
    public void write(JsonWriter out, CouponBets.OddList value) throws IOException {
        gson.toJson(value, CouponBets.OddList.class, out);
    }

    @Override
    public CouponBets.OddList read(JsonReader jsonReader) throws IOException {
        try {
            // An empty array such as [] becomes an empty OddList. Because endArray follows
            // beginArray directly, an array that holds elements makes endArray throw, and that
            // error surfaces as an IOException.
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                jsonReader.endArray();
                return new CouponBets.OddList();
            } else if (token == JsonToken.BEGIN_OBJECT) {
                return gson.fromJson(jsonReader, CouponBets.OddList.class);
            } else {
                jsonReader.skipValue();
                return new CouponBets.OddList();
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
