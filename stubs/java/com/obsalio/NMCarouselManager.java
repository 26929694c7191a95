// Stand-in for the Obsalio SDK's carousel notification (the SDK is not served by any registry). The SDK draws
// the items in custom views; the stand-in shows the first downloaded item as a big picture and posts it.
package com.obsalio;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.List;

public final class NMCarouselManager {
    public static final String KEY_CAROUSEL_PUSH_START_INDEX = "key.carousel.start.index";

    public void build(Bundle pushData, NotificationCompat.Builder builder) {
        ObsalioPushObject pushObject = ObsalioPushObjectParser.parse(pushData);
        if (pushObject == null) return;
        List<NMCarouselObject> objects = pushObject.getPushStyle().getCarouselObjects();
        if (objects != null) {
            for (NMCarouselObject object : objects) {
                Bitmap image = NMSDKModule.getImageFetcher().getImage(object.getImagePath());
                if (image != null) {
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
                    break;
                }
            }
        }
        NotificationHelper helper = NMSDKModule.getNotificationHelper();
        int notificationId = helper.getNotificationId(pushObject);
        helper.getNotificationManager().notify(notificationId, builder.build());
        helper.setNotificationActive(notificationId, true);
    }
}
