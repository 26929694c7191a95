// Stand-in for the Dortatix SDK's push message (the SDK is not served by any registry): what a Dortatix push
// carries, handed to the opened screen under EXTRAS_KEY.
package com.dortatix.android.optimobile;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessage implements Parcelable {
    public static final String EXTRAS_KEY = "com.dortatix.push.message";

    private final int id;
    private final String title;
    private final String message;
    private final JSONObject data;

    public PushMessage(int id, String title, String message, JSONObject data) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.data = data == null ? new JSONObject() : data;
    }

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public JSONObject getData() { return data; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(data.toString());
    }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            int id = in.readInt();
            String title = in.readString();
            String message = in.readString();
            JSONObject data;
            try {
                data = new JSONObject(in.readString());
            } catch (JSONException e) {
                data = new JSONObject();
            }
            return new PushMessage(id, title, message, data);
        }

        @Override
        public PushMessage[] newArray(int size) { return new PushMessage[size]; }
    };
}
