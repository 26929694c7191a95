// Stand-in for the Dortatix CRM SDK (the SDK is not served by any registry). It keeps the user, the push
// token and the reported events in memory; the SDK would send them to the vendor's server, which is not
// rebuilt. Push messages are handled by optimobile.FirebaseMessageHandler.
package com.dortatix.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortatix.android.optimobile.PushMessage;
import com.dortatix.android.optimobile.PushTokenType;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Dortatix {
    private static Dortatix instance;

    private final Context context;
    private final DortatixConfig config;
    private final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();
    private String userId;
    private String email;
    private PushTokenType pushTokenType;
    private String pushToken;
    private boolean inputFocus;

    private Dortatix(Context context, DortatixConfig config) {
        this.context = context;
        this.config = config;
    }

    public static synchronized void initialize(Context context, DortatixConfig config) {
        Context app = context.getApplicationContext();
        instance = new Dortatix(app != null ? app : context, config);
    }

    public static synchronized Dortatix getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Dortatix.initialize must be called first.");
        }
        return instance;
    }

    public Context getContext() { return context; }
    public DortatixConfig getConfig() { return config; }

    public synchronized void reportEvent(String name, Map<String, ?> parameters) {
        Map<String, Object> copy = parameters == null ? new HashMap<>() : new HashMap<>(parameters);
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(name, copy));
    }

    public synchronized List<Map.Entry<String, Map<String, Object>>> getReportedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized void registerUser(String userId, String email) {
        this.userId = userId;
        this.email = email;
    }

    public synchronized void setUserId(String userId) { this.userId = userId; }
    public synchronized String getUserId() { return userId; }
    public synchronized String getEmail() { return email; }

    /** Asks Firebase for this device's token and stores it. */
    public void pushRequestDeviceToken() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> pushTokenStore(PushTokenType.FCM, token));
    }

    public synchronized void pushTokenStore(PushTokenType type, String token) {
        this.pushTokenType = type;
        this.pushToken = token;
    }

    public synchronized String getPushToken() { return pushToken; }
    public synchronized PushTokenType getPushTokenType() { return pushTokenType; }

    /** A screen opened from a Dortatix push reports the push as opened. */
    public void seeIntent(Intent intent) {
        seeIntent(intent, null);
    }

    public void seeIntent(Intent intent, Bundle savedInstanceState) {
        if (intent == null || savedInstanceState != null) return;
        PushMessage message = intent.getParcelableExtra(PushMessage.EXTRAS_KEY);
        if (message != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", message.getId());
            reportEvent("push_opened", params);
        }
    }

    public synchronized void seeInputFocus(boolean hasFocus) { inputFocus = hasFocus; }
}
