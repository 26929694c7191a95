// Stand-in for the GCM client library (not served by any registry): the registration id is kept
// in the app's preferences; without the GCM service no id is ever issued, so it stays "".
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {
    private static final String PREFS = "com.google.android.gcm";
    private static final String KEY = "regId";

    private GCMRegistrar() {
    }

    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
    }

    public static void register(Context context, String... senderIds) {
    }
}
