/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, which no registry
 * serves). It keeps the SDK's model: fetch() downloads the values, activate() makes them the ones
 * that getString/getBoolean read. The values come from the backend named by the system property
 * REMOTE_CONFIG_URL (GET {REMOTE_CONFIG_URL}remote-config → {"entries":{key:value}}); without the
 * property a fetch succeeds with no new values, so the defaults stay.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /**
     * The instance is created on first call with no Firebase app behind it; the SDK's
     * getInstance() throws IllegalStateException when no default FirebaseApp is initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /** Downloads the values on a worker thread; the task's listeners run on the main thread. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // The interval argument is ignored and every call downloads again, whereas the SDK answers
        // from its cached fetch when the last one is younger than the interval.
        executor.execute(() -> {
            try {
                Map<String, String> values = download();
                synchronized (this) {
                    if (values != null) {
                        fetched = values;
                    }
                }
                source.setResult(null);
            } catch (Exception e) {
                // Failures reach the task as IOException or other plain exceptions, not as the
                // SDK's FirebaseRemoteConfigException subclasses.
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Makes the last fetched values active; true when there were fetched values to activate. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(ignored -> activate());
    }

    public synchronized String getString(String key) {
        // Only activated values are read; the SDK first falls back to in-app defaults from
        // setDefaultsAsync.
        String value = active.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    /** As the SDK: "1", "true", "t", "yes", "y" and "on" (any case) are true. */
    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        switch (value.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    private static Map<String, String> download() throws IOException {
        String base = System.getProperty("REMOTE_CONFIG_URL");
        if (base == null || base.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "remote-config").openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("remote config fetch failed with HTTP " + code);
            }
            JSONObject entries = new JSONObject(read(connection.getInputStream())).getJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, entries.getString(key));
            }
            return values;
        } catch (org.json.JSONException e) {
            throw new IOException("remote config answer is not valid", e);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
