// Stand-in for the Obsalio SDK's action runner (the SDK is not served by any registry): a push action opens
// its deep link when it has one under "deeplink", else it opens the app.
package com.obsalio;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ActionManager {
    static final String KEY_DEEPLINK = "deeplink";

    public void performAction(Context context, JsonObject action) {
        String deeplink = deeplinkOf(action);
        if (deeplink == null) {
            openApp(context);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            NMSDKModule.getLogger().e("No screen opens " + deeplink, e);
            openApp(context);
        }
    }

    /** A deep link can be opened before the SDK has started; anything else needs the app opened first. */
    public boolean shouldHandleNotificationInBackground(JsonObject action) {
        return deeplinkOf(action) != null;
    }

    public void openApp(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            NMSDKModule.getLogger().e("The app has no launcher screen.");
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }

    private static String deeplinkOf(JsonObject action) {
        if (action == null) return null;
        JsonElement link = action.get(KEY_DEEPLINK);
        return link != null && link.isJsonPrimitive() && !link.getAsString().isEmpty() ? link.getAsString() : null;
    }
}
