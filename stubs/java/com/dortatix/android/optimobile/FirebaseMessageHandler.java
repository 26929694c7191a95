// Stand-in for the Dortatix SDK's FCM message handler (the SDK is not served by any registry). A Dortatix
// push carries its JSON under the "dortatix" data key: {"id", "title", "alert", "data"}. It is shown as a
// notification whose tap opens the app's launcher screen with the PushMessage in its extras.
package com.dortatix.android.optimobile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dortatix.android.Dortatix;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseMessageHandler {
    public static final String KEY_PAYLOAD = "dortatix";
    private static final String CHANNEL_ID = "dortatix";

    private FirebaseMessageHandler() {
    }

    /** True when the message was Dortatix's and has been shown. */
    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        String payload = remoteMessage.getData().get(KEY_PAYLOAD);
        if (payload == null) return false;
        PushMessage message;
        try {
            JSONObject json = new JSONObject(payload);
            message = new PushMessage(json.optInt("id"), json.optString("title", null),
                    json.optString("alert", null), json.optJSONObject("data"));
        } catch (JSONException e) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) return false;
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        open.putExtra(PushMessage.EXTRAS_KEY, message);
        PendingIntent contentIntent = PendingIntent.getActivity(context, message.getId(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = Dortatix.getInstance().getConfig().getPushSmallIconId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : context.getApplicationInfo().icon)
                .setContentTitle(message.getTitle())
                .setContentText(message.getMessage())
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        manager.notify(CHANNEL_ID, message.getId(), builder.build());
        return true;
    }
}
