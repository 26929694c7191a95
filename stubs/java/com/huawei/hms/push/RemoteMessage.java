// Stand-in for Huawei Mobile Services' push message (HMS is not served by any registry): sender and data map.
package com.huawei.hms.push;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data == null ? null : Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getFrom() {
        return from;
    }

    /** The data as a JSON object text, or null when the message has none. */
    public String getData() {
        return data == null ? null : new JSONObject(data).toString();
    }

    public Map<String, String> getDataOfMap() {
        return data == null ? Collections.emptyMap() : data;
    }
}
