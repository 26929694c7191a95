/*
 * Gson adapter that reads CouponBets.EventIdMap from either a JSON object or an array. It always
 * returns a map, and anything other than an object becomes an empty EventIdMap. Writing uses plain
 * reflective serialization.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.oblelia.oblelia_mobile_android.coupon.models.CouponBets;

import java.io.IOException;

public class EventIdMapTypeAdapter extends TypeAdapter<CouponBets.EventIdMap> {

    /**
     * A Gson instance with no registered adapters, used for reflective binding in both directions.
     */
    private Gson gson = new Gson();

    @Override
    public void write(JsonWriter jsonWriter, CouponBets.EventIdMap eventIdMap) throws IOException {
        gson.toJson(eventIdMap, CouponBets.EventIdMap.class, jsonWriter);
    }

    @Override
    public CouponBets.EventIdMap read(JsonReader in) throws IOException
    {
        try {
            JsonToken token=in.peek();
            // an empty array is read as an empty map
            if(token== JsonToken.BEGIN_ARRAY){
                in.beginArray();
                // elements of the array are skipped, and the result is an empty map.
                while (in.hasNext()) {
                    in.skipValue();
                }
                in.endArray();
                return new CouponBets.EventIdMap();
            } else if(token==JsonToken.BEGIN_OBJECT){
                // Reads the object into a tree first, so the whole value is consumed before
                // binding. A binding failure then falls into the catch and yields an empty map.
                JsonElement element = gson.getAdapter(JsonElement.class).read(in);
                return gson.fromJson(element, CouponBets.EventIdMap.class);
            }
        } catch (Exception e) {
            return new CouponBets.EventIdMap();
        }

        // Strings, numbers, booleans and nulls are consumed so the reader moves past the value,
        // and an empty map is returned.
        in.skipValue();
        return new CouponBets.EventIdMap();
    }
}
