// Stand-in for the Obsalio SDK's key-value storage (the SDK is not served by any registry): private preferences.
package com.obsalio;

import android.content.Context;
import android.content.SharedPreferences;

public final class Storage {
    private final SharedPreferences preferences;

    Storage(Context context) {
        preferences = context.getSharedPreferences("obsalio", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    int getInt(String key) {
        return preferences.getInt(key, 0);
    }
}
