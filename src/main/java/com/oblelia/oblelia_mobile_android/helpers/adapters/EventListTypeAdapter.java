package com.oblelia.oblelia_mobile_android.helpers.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.oblelia.oblelia_mobile_android.bulletin.models.EventList;

import java.io.IOException;

/**
 * Gson adapter for EventList. It accepts a JSON object, or an array in its place, and returns an
 * empty EventList for any other token or when the object cannot be bound.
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
                // elements are skipped, so any array is read as an empty list.
                while(in.hasNext()){
                    in.skipValue();
                }
                in.endArray();
                return new EventList();
            } else if(token==JsonToken.BEGIN_OBJECT){
                JsonElement element = gson.getAdapter(JsonElement.class).read(in);
                return gson.fromJson(element, EventList.class);
            }
        } catch (RuntimeException e) {
            return new EventList();
        }

        in.skipValue();
        return new EventList();
    }
}
