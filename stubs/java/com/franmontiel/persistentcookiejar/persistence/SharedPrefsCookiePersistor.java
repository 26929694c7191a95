// Stand-in for PersistentCookieJar (not served by any registry): keeps persistent cookies in
// SharedPreferences as Set-Cookie header values.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String[] parts = ((String) e.getValue()).split("\n", 2);
            HttpUrl url = HttpUrl.parse(parts[0]);
            Cookie c = url == null ? null : Cookie.parse(url, parts[1]);
            if (c != null) cookies.add(c);
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) {
            String url = (c.secure() ? "https://" : "http://") + c.domain() + c.path();
            // Stored as a URL line plus Set-Cookie text, unlike the library, which saves an
            // encoded serialized cookie under its own key format, so neither reads the other's
            // entries.
            editor.putString(c.name() + "|" + c.domain() + "|" + c.path(), url + "\n" + c);
        }
        editor.apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
