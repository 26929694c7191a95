// Stand-in for the Obsalio SDK's notification helper (the SDK is not served by any registry): builds a push's
// notification, whose tap opens ObsalioActivityPush with the push data, and keeps the ids that are showing.
package com.obsalio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;
import java.util.Set;

public final class NotificationHelper {
    static final String CHANNEL_ID = "obsalio";
    public static final String KEY_NOTIFICATION_ID = "key.notification.id";

    private final Context context;
    private final NotificationManager notificationManager;
    private final Set<Integer> activeIds = new HashSet<>();

    NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    /** Pushes with the same id replace each other and are cancelled together. */
    public int getNotificationId(ObsalioPushObject pushObject) {
        String pushId = pushObject.getPushId();
        return pushId == null ? 0 : pushId.hashCode();
    }

    public synchronized void setNotificationActive(int notificationId, boolean active) {
        if (active) activeIds.add(notificationId);
        else activeIds.remove(notificationId);
    }

    public synchronized boolean isNotificationActive(int notificationId) {
        return activeIds.contains(notificationId);
    }

    public NotificationCompat.Builder createNotificationBuilder(Bundle data, ObsalioPushObject pushObject) {
        if (Build.VERSION.SDK_INT >= 26 && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int notificationId = getNotificationId(pushObject);
        Intent open = new Intent(context, ObsalioActivityPush.class)
                .setAction("com.obsalio.push.intent.OPEN")
                .putExtras(data)
                .putExtra(KEY_NOTIFICATION_ID, notificationId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ObsalioPushStyle style = pushObject.getPushStyle();
        String title = style.getContentTitle();
        if (title == null || title.isEmpty()) {
            title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(style.getContentText())
                .setSubText(style.getSubText())
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
    }
}
