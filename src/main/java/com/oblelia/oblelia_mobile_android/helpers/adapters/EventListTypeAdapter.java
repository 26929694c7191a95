package com.oblelia.oblelia_mobile_android.helpers.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.oblelia.oblelia_mobile_android.bulletin.models.EventList;

import java.io.IOException;

/**
 * Gson adapter for EventList. It accepts a JSON object, or an array in its place, and returns an
 * empty EventList for any other token or a parse failure.
 */
public class EventListTypeAdapter extends TypeAdapter<EventList> {

    /**
     * A new default Gson handles the delegate calls, not the instance this adapter is registered
     * on.
     */
    private Gson gson = new Gson();

    @Override
    public void write(JsonWriter jsonWriter, EventList eventList) throws IOException {
        gson.toJson(eventList, EventList.class, jsonWriter);
    }

    @Override
    public EventList read(JsonReader in) throws IOException
    {
        try {
            JsonToken token=in.peek();
            // an empty array is read as an empty list
            if(token== JsonToken.BEGIN_ARRAY){
                in.beginArray();
                // endArray throws if the array has elements, and the catch then returns an empty
                // list.
                in.endArray();
                return new EventList();
            } else if(token==JsonToken.BEGIN_OBJECT){
                return gson.fromJson(in, EventList.class);
            }
        } catch (Exception e) {
            return new EventList();
        }

        return new EventList();
    }
}
