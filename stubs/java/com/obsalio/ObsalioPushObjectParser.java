// Stand-in for the Obsalio SDK's push parser (the SDK is not served by any registry): reads the "_nm" JSON.
package com.obsalio;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.JsonParseException;

public final class ObsalioPushObjectParser {
    private ObsalioPushObjectParser() {
    }

    /** Null when there is no bundle, no "_nm" entry or the entry is not a push object. */
    public static ObsalioPushObject parse(Bundle data) {
        if (data == null) return null;
        String json = data.getString(PushManager.KEY_PUSH_DATA);
        if (json == null) return null;
        try {
            return GsonProvider.get().fromJson(json, ObsalioPushObject.class);
        } catch (JsonParseException e) {
            NMSDKModule.getLogger().e("Push data cannot be parsed.", e);
            return null;
        }
    }

    /** The screen name the app gave the activity; the app gives none, so the class name is used. */
    public static String parseScreenName(Activity activity) {
        return null;
    }
}
