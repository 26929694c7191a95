/*
 * Gson adapter for MostBettingEventList that binds a JSON object reflectively and returns an empty
 * list for an array or any other token. Any exception during reading also yields an empty list.
 */
package com.oblelia.oblelia_mobile_android.helpers.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.oblelia.oblelia_mobile_android.bulletin.models.MostBettingEventList;

import java.io.IOException;

public class MostBettingEventListTypeAdapter extends TypeAdapter<MostBettingEventList> {

    private Gson gson = new Gson();

    @Override
    public void write(JsonWriter jsonWriter, MostBettingEventList eventList) throws IOException {
        gson.toJson(eventList, MostBettingEventList.class, jsonWriter);
    }

    @Override
    public MostBettingEventList read(JsonReader in) throws IOException
    {
        try {
            JsonToken token=in.peek();
            // an array is read as an empty list
            if(token== JsonToken.BEGIN_ARRAY){
                // the whole array, with any elements, is consumed and an empty list is returned.
                in.skipValue();
                return new MostBettingEventList();
            } else if(token==JsonToken.BEGIN_OBJECT){
                // Reads exactly one value into a JsonElement tree, which the next line binds to
                // the model.
                JsonElement element = gson.fromJson(in, JsonElement.class);
                return gson.fromJson(element, MostBettingEventList.class);
            }
        } catch (Exception e) {
            return new MostBettingEventList();
        }

        // Non-object, non-array tokens such as null or a string are skipped so parsing can
        // continue after them.
        in.skipValue();
        return new MostBettingEventList();
    }
}
